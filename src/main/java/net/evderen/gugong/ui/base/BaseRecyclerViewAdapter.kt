/*
 * Extends BaseQuickAdapter lists with a MuseumLoadMoreView footer. It forwards binding and window
 * attach/detach calls to holders that are BaseItemViewHolder, and it passes analytics events up to
 * the hosting context. Holder creation and view types are final here, so subclasses keep the
 * parent's behaviour.
 */
package net.evderen.gugong.ui.base

import android.content.ContextWrapper
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.ui.widget.MuseumLoadMoreView

abstract class BaseRecyclerViewAdapter<MODEL>(layoutResId: Int = 0, data: MutableList<MODEL>? = null) :
    BaseQuickAdapter<MODEL, BaseViewHolder>(layoutResId, data), LoadMoreModule, OnEvent {

    init {
        // loadMoreModule is available because the class implements LoadMoreModule; the footer view
        // is set once, at construction.
        loadMoreModule.loadMoreView = MuseumLoadMoreView()
    }

    /**
     * Holders that are not BaseItemViewHolder are skipped. For the others, setModelToHolder runs
     * before onBind for each item.
     */
    override fun convert(holder: BaseViewHolder, item: MODEL) {
        (holder as? BaseItemViewHolder<MODEL>)?.apply {
            setModelToHolder(item)
            onBind(item)
        }
    }

    /**
     * Partial-update variant: the steps run in the same order, and the payloads are passed on to
     * onBind.
     */
    override fun convert(holder: BaseViewHolder, item: MODEL, payloads: List<Any>) {
        (holder as? BaseItemViewHolder<MODEL>)?.apply {
            setModelToHolder(item)
            onBind(item, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? BaseItemViewHolder<*>)?.onAttachedToWindow()
    }

    /**
     * The holder is notified before super here, mirroring attach, where super runs first.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        (holder as? BaseItemViewHolder<*>)?.onDetachedFromWindow()
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Final, so subclasses cannot replace the parent's holder creation.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    final override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onEvent(eventName: String, params: EventParams?) {
        // The adapter's context is used when it implements OnEvent; otherwise, for a ContextWrapper,
        // its base context is tried. Events reach the host only when that context implements
        // OnEvent, otherwise they are dropped.
        val c = this.context
        val contextWrapper = if (c is ContextWrapper) c else null
        // Example: an Activity implementing OnEvent is used directly. A ContextThemeWrapper around
        // it is checked through its baseContext. A context that is neither falls back to itself
        // and fails the check below.
        val baseContext = if (c is OnEvent) c else ((contextWrapper?.baseContext) ?: this.context)
        if (baseContext is OnEvent) {
            baseContext.onEvent(eventName, params)
        }
    }

    override fun addEventParam(key: String, value: Any?): EventParams {
        // Delegates explicitly to the default implementation in OnEvent.
        return super<OnEvent>.addEventParam(key, value)
    }
}
