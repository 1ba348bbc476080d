/*
 * Resolves a binding class's public bind(View) method by reflection for the shared method cache
 * base.
 */
package com.garranor.viewbindingdelegate.internal

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal class BindMethodCache : AbstractMethodCache() {

  override fun <T : ViewBinding> findMethod(clazz: Class<T>): Method {
    logger { "[BindMethodCache-findMethod] class=$clazz" }

    // Throws NoSuchMethodException when no public bind takes exactly one View.
    return clazz.getMethod("bind", View::class.java)
  }
}
