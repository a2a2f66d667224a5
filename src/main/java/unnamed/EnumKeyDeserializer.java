/*
 * Turns a map key string into an enum constant for Jackson. A factory method, when given, decides
 * alone; otherwise the key is looked up by constant name, or by toString when
 * READ_ENUMS_USING_TO_STRING is on, and an unmatched key yields the default constant, null or a
 * handleWeirdKey result depending on the context's features.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.deser.std.StdKeyDeserializer;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.util.ClassUtil;
import com.fasterxml.jackson.databind.util.EnumResolver;

import java.io.IOException;

public final class EnumKeyDeserializer extends StdKeyDeserializer {
    public final Enum defaultEnum;
    public final EnumResolver enumResolver;
    public final AnnotatedMethod factoryMethod;
    /**
     * Built on first need from the context's config and reused; it stays null while the toString
     * feature is off.
     */
    public EnumResolver toStringResolver;

    public EnumKeyDeserializer(EnumResolver enumResolver, AnnotatedMethod annotatedMethod) {
        super(-1, enumResolver.getEnumClass());
        this.enumResolver = enumResolver;
        this.factoryMethod = annotatedMethod;
        this.defaultEnum = enumResolver.getDefaultValue();
    }

    @Override
    public final Object _parse(String str, DeserializationContext deserializationContext) throws IOException {
        AnnotatedMethod annotatedMethod = this.factoryMethod;
        if (annotatedMethod != null) {
            try {
                return annotatedMethod.call1(str);
            } catch (Exception e) {
                // This call always throws, so a failing factory method never falls through to the
                // name lookup.
                ClassUtil.unwrapAndThrowAsIAE(e);
            }
        }
        EnumResolver enumResolver;
        if (deserializationContext.isEnabled(DeserializationFeature.READ_ENUMS_USING_TO_STRING)) {
            enumResolver = this.toStringResolver;
            if (enumResolver == null) {
                synchronized (this) {
                    enumResolver = EnumResolver.constructUsingToString(deserializationContext.getConfig(), this.enumResolver.getEnumClass());
                    this.toStringResolver = enumResolver;
                }
            }
        } else {
            enumResolver = this.enumResolver;
        }
        Enum result = (Enum) enumResolver.findEnum(str);
        if (result == null) {
            // Example: an unknown key with a default constant and the default-value feature on
            // returns that constant; without them but with READ_UNKNOWN_ENUM_VALUES_AS_NULL it
            // returns null.
            if (this.defaultEnum != null && deserializationContext.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)) {
                result = this.defaultEnum;
            } else if (!deserializationContext.isEnabled(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL)) {
                return deserializationContext.handleWeirdKey(this._keyClass, str, "not one of the values accepted for Enum class: %s", enumResolver.getEnumIds());
            }
        }
        return result;
    }
}
