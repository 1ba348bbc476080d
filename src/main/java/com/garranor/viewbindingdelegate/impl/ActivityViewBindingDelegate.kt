/*
 * A read-only delegate for activities that binds lazily on the first read and returns the same
 * binding for the delegate's whole life. from(Class) looks up the binding class's bind Method
 * through the shared method cache and wraps it as the binding function; the other from takes that
 * function directly.
 */
package com.garranor.viewbindingdelegate.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.garranor.viewbindingdelegate.internal.CacheContainer
import com.garranor.viewbindingdelegate.internal.ensureMainThread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the first child of the activity's content view, so the layout must be set before first access.
 */
public class ActivityViewBindingDelegate<T : ViewBinding> private constructor(
  private val bind: (View) -> T
) : ReadOnlyProperty<Activity, T> {
  private var binding: T? = null

  override fun getValue(thisRef: Activity, property: KProperty<*>): T {
    // A cached binding returns at once, so the thread check and the view lookup run only on the
    // first read.
    binding?.let { return it }
    ensureMainThread()
    // setContentView places the layout inside this frame, so child 0 is the root of that layout.
    val root = thisRef.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    return bind(root).also { binding = it }
  }

  public companion object {
    @JvmStatic
    public fun <T : ViewBinding> from(bind: (View) -> T): ActivityViewBindingDelegate<T> =
      ActivityViewBindingDelegate(bind)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    public fun <T : ViewBinding> from(viewBindingClazz: Class<T>): ActivityViewBindingDelegate<T> {
      val bindMethod = CacheContainer.provideBindMethodCache().getOrPut(viewBindingClazz)
      // The Method is invoked with a null receiver, as for a static method, with the view as its
      // one argument.
      return from { bindMethod(null, it) as T }
    }
  }
}
