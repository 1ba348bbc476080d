package net.evderen.gugong.ui.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode

/**
 * Vertical list divider drawn below each item from drawables. In a node list (collections with
 * children) an item counts as "expanded" when it is an open collection or a child followed by
 * another child; 0 means no divider.
 */
class DrawableDividerItemDecoration(
    context: Context,
    @DrawableRes firstDrawableResId: Int = 0,
    @DrawableRes lastDrawableResId: Int = 0,
    @DrawableRes commonCollapsedDrawableResId: Int = 0,
    @DrawableRes commonExpandedDrawableResId: Int = 0,
    @DrawableRes lastExpandedDrawableResId: Int = 0
) : RecyclerView.ItemDecoration() {

    private fun drawable(context: Context, resId: Int): Drawable? =
        if (resId == 0) null else ContextCompat.getDrawable(context, resId)

    private val first = drawable(context, firstDrawableResId)
    private val last = drawable(context, lastDrawableResId)
    private val commonCollapsed = drawable(context, commonCollapsedDrawableResId)
    private val commonExpanded = drawable(context, commonExpandedDrawableResId)
    private val lastExpanded = drawable(context, lastExpandedDrawableResId)

    private fun isExpanded(parent: RecyclerView, position: Int): Boolean {
        val data = (parent.adapter as? BaseNodeAdapter)?.data ?: return false
        val node = data.getOrNull(position) ?: return false
        if (node is BaseExpandNode) return node.isExpanded
        val next = data.getOrNull(position + 1)
        return next == null || next !is BaseExpandNode
    }

    private fun dividerFor(parent: RecyclerView, position: Int): Drawable? {
        val itemCount = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= itemCount) return null
        val expanded = isExpanded(parent, position)
        return when {
            position == itemCount - 1 -> if (expanded) lastExpanded else last
            position == 0 -> first
            expanded -> commonExpanded
            else -> commonCollapsed
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerFor(parent, parent.getChildAdapterPosition(view))?.intrinsicHeight ?: 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val divider = dividerFor(parent, parent.getChildAdapterPosition(child)) ?: continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin + child.translationY.toInt()
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
