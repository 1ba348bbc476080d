/*
 * Contract for returning a binding class's reflected method by class.
 */
package com.garranor.viewbindingdelegate.internal

import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

internal interface MethodCache {
  fun <T : ViewBinding> getOrPut(clazz: Class<T>): Method
}
