/*
 * The present case of Guava's Optional: it wraps one value and answers every query with it. Each
 * or overload returns the wrapped value and ignores its fallback, yet still rejects a null
 * fallback.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import java.util.Collections;
import java.util.Set;

public final class PresentOptional<T> extends Optional<T> {
  public final T value;

  public PresentOptional(T t) {
    this.value = t;
  }

  @Override
  public final boolean isPresent() {
    return true;
  }

  @Override
  public final T get() {
    return this.value;
  }

  @Override
  public final T or(T t) {
    // The fallback is never used, but null is still rejected, so or(null) fails here too.
    Preconditions.checkNotNull(t, "use Optional.orNull() instead of Optional.or(null)");
    return this.value;
  }

  @Override
  public final Optional<T> or(Optional<? extends T> optional) {
    Preconditions.checkNotNull(optional);
    return this;
  }

  @Override
  public final T or(Supplier<? extends T> supplier) {
    Preconditions.checkNotNull(supplier);
    return this.value;
  }

  @Override
  public final T orNull() {
    return this.value;
  }

  @Override
  public final Set<T> asSet() {
    return Collections.singleton(this.value);
  }

  @Override
  public final <V> Optional<V> transform(Function<? super T, V> function) {
    // A function returning null throws instead of producing an Optional that holds null.
    return new PresentOptional(Preconditions.checkNotNull(function.apply(this.value), "the Function passed to Optional.transform() must not return null."));
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof PresentOptional)) {
      return false;
    }
    // Equality compares the wrapped values, so two instances holding equal strings are equal, and
    // any other Optional subtype is unequal.
    return this.value.equals(((PresentOptional) obj).value);
  }

  @Override
  public final int hashCode() {
    // A fixed offset is added to the value's hash.
    return this.value.hashCode() + 1502476572;
  }

  @Override
  public final String toString() {
    String text = String.valueOf(this.value);
    // 13 is the length of "Optional.of(" (12) plus ")" (1); a value "ab" gives "Optional.of(ab)"
    // with capacity 15.
    return StringConcat.concat(text.length() + 13, "Optional.of(", text, ")");
  }
}
