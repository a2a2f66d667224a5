/*
 * Gives TypeHierarchyWalker the raw type, superclass and interfaces of a node in one of two modes
 * set by kind: 0 works on Guava TypeToken values, keeping generic arguments, and any other kind on
 * plain Class objects. A type variable or wildcard is handled through its bounds.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;

public final class TypeHierarchyTraversal extends TypeHierarchyWalker {
    public final int kind;

    public TypeHierarchyTraversal(int i) {
        this.kind = i;
    }

    @Override
    public final Iterable interfacesOf(Object obj) {
        switch (this.kind) {
            case 0:
                TypeToken typeToken = (TypeToken) obj;
                Type type = typeToken.OoOOooo;
                if (type instanceof TypeVariable) {
                    return TypeToken.oooOoOo(((TypeVariable) type).getBounds());
                } else if (type instanceof WildcardType) {
                    return TypeToken.oooOoOo(((WildcardType) type).getUpperBounds());
                } else {
                    // For other types each generic interface of the raw class, such as List<E> for
                    // ArrayList, is passed through ooooOOo on this token before being collected.
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (Type type2 : typeToken.getRawType().getGenericInterfaces()) {
                        builder.add_2(typeToken.ooooOOo(type2));
                    }
                    return builder.build();
                }
            default:
                // Class mode uses getInterfaces, which lists only interfaces declared directly on
                // that class.
                return Arrays.asList(((Class) obj).getInterfaces());
        }
    }

    @Override
    public final Class rawTypeOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TypeToken) obj).getRawType();
            default:
                return (Class) obj;
        }
    }

    @Override
    public final Object superclassOf(Object obj) {
        Type genericSuperclass;
        switch (this.kind) {
            case 0:
                TypeToken typeToken = (TypeToken) obj;
                Type type = typeToken.OoOOooo;
                if (type instanceof TypeVariable) {
                    // getBounds always has at least one element, Object when none is declared, so
                    // index 0 is valid; for example T extends Number & Comparable<T> gives Number
                    // here, while T extends Comparable<T> gives null because an interface bound is
                    // not a superclass.
                    TypeToken of = TypeToken.of(((TypeVariable) type).getBounds()[0]);
                    if (of.getRawType().isInterface()) {
                        return null;
                    }
                    return of;
                } else if (type instanceof WildcardType) {
                    // An upper-bound list is never empty either: ? super Integer has upper bound
                    // Object, so its superclass is Object.
                    TypeToken of2 = TypeToken.of(((WildcardType) type).getUpperBounds()[0]);
                    if (of2.getRawType().isInterface()) {
                        return null;
                    }
                    return of2;
                } else {
                    Type genericSuperclass2 = typeToken.getRawType().getGenericSuperclass();
                    // Object, interfaces and primitives have no generic superclass, so they return
                    // null; getSuperclass below behaves the same way.
                    if (genericSuperclass2 == null) {
                        return null;
                    }
                    return typeToken.ooooOOo(genericSuperclass2);
                }
            default:
                genericSuperclass = ((Class) obj).getSuperclass();
                break;
        }
        return genericSuperclass;
    }
}
