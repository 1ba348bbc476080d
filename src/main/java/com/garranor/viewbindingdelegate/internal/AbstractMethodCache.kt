package com.garranor.viewbindingdelegate.internal

import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps one reflective Method per binding class in a ConcurrentHashMap and calls the subclass's
 * findMethod only on a miss. Under a race the lookup may run twice, but putIfAbsent keeps one
 * entry and both callers get it.
 */
internal abstract class AbstractMethodCache : MethodCache {
  private val cache = ConcurrentHashMap<Class<out ViewBinding>, Method>()

  protected abstract fun <T : ViewBinding> findMethod(clazz: Class<T>): Method

  override fun <T : ViewBinding> getOrPut(clazz: Class<T>): Method =
    cache.getOrPut(clazz) { findMethod(clazz) }
}
