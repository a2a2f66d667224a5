// Part of the JetpackMvvm stand-in (the library is not served): finds the view model and binding classes that
// a screen names as type arguments of its base class, and inflates the binding through its static inflate.
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The first type argument, up the class chain of [owner], that is a subclass of [bound]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, bound: Class<*>): Class<T> {
    var cls: Class<*>? = owner.javaClass
    while (cls != null) {
        val type = cls.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                if (arg is Class<*> && bound.isAssignableFrom(arg)) return arg as Class<T>
            }
        }
        cls = cls.superclass
    }
    throw IllegalStateException("${owner.javaClass.name} names no ${bound.simpleName} type argument")
}

/** Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean). */
@Suppress("UNCHECKED_CAST")
internal fun <T> inflateBinding(bindingClass: Class<T>, inflater: LayoutInflater, parent: ViewGroup?): T =
    bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as T
