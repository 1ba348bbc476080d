/*
 * When it is constructed, the delegate registers on the fragment's lifecycle. Between the
 * fragment's onCreate and onDestroy it observes viewLifecycleOwnerLiveData. For every non-null
 * view owner it adds an observer whose onDestroy posts to the main thread; there it runs the
 * optional onDestroyView callback and then clears the cached binding. A view created later
 * therefore gets a fresh binding on its first read.
 */
package com.garranor.viewbindingdelegate.impl

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.garranor.viewbindingdelegate.internal.CacheContainer
import com.garranor.viewbindingdelegate.internal.ensureMainThread
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first access and drops the binding after the view is destroyed.
 */
public class FragmentViewBindingDelegate<T : ViewBinding> private constructor(
  private val fragment: Fragment,
  private val bind: (View) -> T,
  private val onDestroyView: (T.() -> Unit)?,
) : ReadOnlyProperty<Fragment, T> {
  private var binding: T? = null

  init {
    fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
      // A null owner, sent while no view exists, is skipped by the safe calls.
      private val viewOwnerObserver = Observer<LifecycleOwner?> { viewOwner ->
        viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
          override fun onDestroy(owner: LifecycleOwner) {
            // The view lifecycle ends before Fragment.onDestroyView runs, so the binding stays usable there.
            mainHandler.post {
              binding?.let { onDestroyView?.invoke(it) }
              binding = null
            }
          }
        })
      }

      override fun onCreate(owner: LifecycleOwner) {
        // observeForever has no owner to end it, so the matching removeObserver in onDestroy is
        // what stops it.
        fragment.viewLifecycleOwnerLiveData.observeForever(viewOwnerObserver)
      }

      override fun onDestroy(owner: LifecycleOwner) {
        fragment.viewLifecycleOwnerLiveData.removeObserver(viewOwnerObserver)
      }
    })
  }

  override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
    binding?.let { return it }
    ensureMainThread()
    // requireView throws when the fragment has no view, so the first read must come while a view
    // exists.
    return bind(thisRef.requireView()).also { binding = it }
  }

  public companion object {
    /**
     * One handler on the main looper is shared by every delegate and runs the deferred clearing.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    public fun <T : ViewBinding> from(
      fragment: Fragment,
      bind: (View) -> T,
      onDestroyView: (T.() -> Unit)?,
    ): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(fragment, bind, onDestroyView)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    public fun <T : ViewBinding> from(
      fragment: Fragment,
      viewBindingClazz: Class<T>,
      onDestroyView: (T.() -> Unit)?,
    ): FragmentViewBindingDelegate<T> {
      val bindMethod = CacheContainer.provideBindMethodCache().getOrPut(viewBindingClazz)
      return from(fragment, { bindMethod(null, it) as T }, onDestroyView)
    }
  }
}
