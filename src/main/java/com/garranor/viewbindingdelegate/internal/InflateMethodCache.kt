/*
 * Finds a binding class's inflate method by reflection, trying the three-argument form first and
 * falling back to the two-argument form.
 */
package com.garranor.viewbindingdelegate.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class InflateMethodCache : AbstractMethodCache() {

  override fun <T : ViewBinding> findMethod(clazz: Class<T>): Method {
    logger { "[InflateMethodCache-findMethod] class=$clazz" }

    // Prefer inflate(LayoutInflater, ViewGroup, boolean); merge layouts only have inflate(LayoutInflater, ViewGroup)
    return kotlin.runCatching {
      clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType,
      )
    }.getOrElse { clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java) }
  }
}
