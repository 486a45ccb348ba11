/*
 * Holds a functional interface for caller-defined equality between two values.
 */
package com.solneto.xbqcore.utils

object Linq {
    fun interface Equaler<T> {
        fun isEqual(t1: T, t2: T): Boolean
    }
}
