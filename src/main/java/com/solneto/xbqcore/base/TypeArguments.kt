package com.solneto.xbqcore.base

import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] of [base] in the declaration of [cls] or a superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(cls: Class<*>, base: Class<*>, index: Int): Class<T> {
    var c: Class<*> = cls
    while (true) {
        val type = c.genericSuperclass
        if (type is ParameterizedType && type.rawType == base) return type.actualTypeArguments[index] as Class<T>
        c = c.superclass
    }
}
