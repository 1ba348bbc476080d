package net.evderen.gugong.ui.widget.layoutmanager.stack

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Horizontal stacked cards: the current card lies in front at the left, up to [visibleCount] - 1
 * following cards peek out behind it on the right, each shifted by [itemOffset] px and scaled down.
 * Scrolling moves the front card away to the left. In [pagerMode] a scroll always settles on a whole card.
 */
class StackLayoutManager(
    private val visibleCount: Int = 3
) : RecyclerView.LayoutManager() {

    var pagerMode: Boolean = true

    var itemOffset: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    private val scaleStep = 0.1f

    private var scrollOffset = 0
    private var itemWidth = 0
    private var recyclerView: RecyclerView? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (pagerMode && newState == RecyclerView.SCROLL_STATE_IDLE && itemWidth > 0) {
                val target = (scrollOffset.toFloat() / itemWidth).roundToInt() * itemWidth
                if (target != scrollOffset) recyclerView.smoothScrollBy(target - scrollOffset, 0)
            }
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        view.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeOnScrollListener(scrollListener)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    private fun maxOffset(): Int = max(0, (itemCount - 1) * itemWidth)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            scrollOffset = 0
            return
        }
        if (itemWidth == 0) {
            val probe = recycler.getViewForPosition(0)
            measureChildWithMargins(probe, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(probe)
            recycler.recycleView(probe)
        }
        scrollOffset = min(scrollOffset, maxOffset())
        layoutCards(recycler)
    }

    private fun layoutCards(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (itemWidth <= 0) return
        val current = scrollOffset / itemWidth
        val fraction = (scrollOffset % itemWidth).toFloat() / itemWidth
        val last = min(itemCount - 1, current + visibleCount - 1)
        // Back cards are added first so the front card is drawn on top.
        for (position in last downTo current) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val width = getDecoratedMeasuredWidth(view)
            val height = getDecoratedMeasuredHeight(view)
            val depth = position - current - fraction
            val left: Int
            val scale: Float
            if (depth < 0) {
                left = paddingLeft + (depth * itemWidth).toInt()
                scale = 1f
            } else {
                left = paddingLeft + (depth * itemOffset).toInt()
                scale = 1f - scaleStep * depth
            }
            val top = paddingTop + (this.height - paddingTop - paddingBottom - height) / 2
            layoutDecoratedWithMargins(view, left, max(paddingTop, top), left + width, max(paddingTop, top) + height)
            view.pivotX = width.toFloat()
            view.pivotY = height / 2f
            view.scaleX = scale
            view.scaleY = scale
        }
        for (scrap in recycler.scrapList.toList()) {
            recycler.recycleView(scrap.itemView)
        }
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (itemCount == 0 || itemWidth == 0) return 0
        val target = (scrollOffset + dx).coerceIn(0, maxOffset())
        val consumed = target - scrollOffset
        scrollOffset = target
        layoutCards(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        if (position !in 0 until itemCount) return
        scrollOffset = position * itemWidth
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        if (position !in 0 until itemCount) return
        recyclerView.smoothScrollBy(position * itemWidth - scrollOffset, 0)
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = scrollOffset

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = itemWidth

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = maxOffset() + itemWidth

    fun getCurrentPosition(): Int = if (itemWidth == 0) 0 else (scrollOffset.toFloat() / itemWidth).roundToInt()

}
