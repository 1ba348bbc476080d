/*
 * View holder built on a view binding's root. It keeps its bound item in a nullable model field
 * and routes analytics events to the OnEvent found through the item view's context.
 */
package net.evderen.gugong.ui.base

import android.app.Activity
import android.content.Context
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.internal.managers.ViewComponentManager
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent

abstract class BaseItemViewHolder<MODEL>(
  viewBinding: ViewBinding
) : BaseViewHolder(viewBinding.root), OnEvent {

  @JvmField
  var model: MODEL? = null

  fun setModelToHolder(model: MODEL) {
    this.model = model
  }

  /**
   * Throws NullPointerException if setModelToHolder has not been called yet.
   */
  fun requireModel(): MODEL {
    return model!!
  }

  abstract fun onBind(item: MODEL)

  open fun onBind(item: MODEL, payloads: List<Any>) {
  }

  open fun onAttachedToWindow() {
  }

  open fun onDetachedFromWindow() {
  }

  /**
   * Lookup order: the context itself if it is an Activity, else the base context of a Hilt
   * fragment wrapper, else the context unchanged. If the result is not an OnEvent, the event is
   * dropped.
   */
  override fun onEvent(eventName: String, params: EventParams?) {
    val context = itemView.context
    var activity: Context? = context as? Activity
    if (activity == null) {
      // Views inflated inside a Hilt fragment get a wrapper around the activity context.
      activity = (context as? ViewComponentManager.FragmentContextWrapper)
        ?.baseContext
        ?: itemView.context
    }
    return (activity as? OnEvent)?.onEvent(eventName, params) ?: Unit
  }

  fun requireContext(): Context {
    return itemView.context ?: throw IllegalStateException("Context is null")
  }

}
