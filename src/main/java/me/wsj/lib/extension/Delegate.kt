/*
 * Builds a dynamic proxy for interface T whose every call goes to a handler that does nothing.
 */
package me.wsj.lib.extension

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

val NO_OP_HANDLER = InvocationHandler { _, _, _ -> }
inline fun <reified T> noOpDelegate() = Proxy.newProxyInstance(
    T::class.java.classLoader,
    arrayOf(T::class.java),
    NO_OP_HANDLER
) as T
