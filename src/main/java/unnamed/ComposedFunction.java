/*
 * Composes two Guava functions, so apply passes the input through inner and then through outer.
 * For example, inner x+1 and outer x*2 map 3 to 8. Equality, hash code and text form are all built
 * from the pair.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ComposedFunction<A, B, C> implements Function<A, C>, Serializable {
  public final Function<? super B, C> outer;
  public final Function<? super A, ? extends B> inner;

  public ComposedFunction(
      Function<? super B, C> outer, Function<? super A, ? extends B> inner) {
    // checkNotNull throws NullPointerException here at construction instead of at the first apply.
    this.outer = Preconditions.checkNotNull(outer);
    this.inner = Preconditions.checkNotNull(inner);
  }

  @Override
  public final C apply(A a) {
    return outer.apply(inner.apply(a));
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof ComposedFunction) {
      ComposedFunction<?, ?, ?> that = (ComposedFunction<?, ?, ?>) obj;
      return inner.equals(that.inner) && outer.equals(that.outer);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR keeps hashCode consistent with equals, which compares both parts.
    return inner.hashCode() ^ outer.hashCode();
  }

  @Override
  public final String toString() {
    // Prints as outer(inner), which matches the order of the calls.
    return outer + "(" + inner + ")";
  }

}
