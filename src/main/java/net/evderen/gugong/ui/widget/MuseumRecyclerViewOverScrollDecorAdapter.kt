package net.evderen.gugong.ui.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.everything.android.ui.overscroll.adapters.IOverScrollDecoratorAdapter

/**
 * Over-scroll adapter for a RecyclerView that allows the bounce only when the list holds at least
 * [setMinCanOverScrollItemCount] items (0 by default).
 */
class MuseumRecyclerViewOverScrollDecorAdapter(
    private val recyclerView: RecyclerView
) : IOverScrollDecoratorAdapter {

    private var minCanOverScrollItemCount = 0

    fun setMinCanOverScrollItemCount(count: Int) {
        minCanOverScrollItemCount = count
    }

    private fun canOverScroll(): Boolean =
        (recyclerView.adapter?.itemCount ?: 0) >= minCanOverScrollItemCount

    private val isHorizontal: Boolean
        get() = recyclerView.layoutManager?.canScrollHorizontally() ?: false

    override fun getView(): View = recyclerView

    override fun isInAbsoluteStart(): Boolean = canOverScroll() &&
        if (isHorizontal) !recyclerView.canScrollHorizontally(-1) else !recyclerView.canScrollVertically(-1)

    override fun isInAbsoluteEnd(): Boolean = canOverScroll() &&
        if (isHorizontal) !recyclerView.canScrollHorizontally(1) else !recyclerView.canScrollVertically(1)
}
