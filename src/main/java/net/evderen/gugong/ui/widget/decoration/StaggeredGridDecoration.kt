/*
 * Spaces the first two columns of a staggered grid. The outer edges get leftSpacePx and
 * rightSpacePx, the gap between columns is split across both items, and every item gets
 * middleSpacePx below it. All sizes are resolved once at construction.
 */
package net.evderen.gugong.ui.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import net.evderen.gugong.common.extensions.toResDimenPx

@Suppress("deprecation")
class StaggeredGridDecoration(
    context: Context,
    // Default values are dimen resource ids
    @DimenRes
    leftSpaceDimenResId: Int = 2131165375,
    @DimenRes
    rightSpaceDimenResId: Int = 2131165375,
    @DimenRes
    middleSpaceDimenResId: Int = 2131165331,
) : RecyclerView.ItemDecoration() {
    private val leftSpacePx: Int = leftSpaceDimenResId.toResDimenPx(context)
    private val rightSpacePx: Int = rightSpaceDimenResId.toResDimenPx(context)
    private val middleSpacePx: Int = middleSpaceDimenResId.toResDimenPx(context)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // This is null when the item isn't laid out by a StaggeredGridLayoutManager. That case,
        // and any span index other than 0 or 1, leaves outRect as passed in.
        val spanIndex =
            (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex
        when (spanIndex) {
            // Integer halving drops an odd pixel: with 15 px each half is 7, so the columns end up
            // 14 px apart.
            0 -> outRect.set(leftSpacePx, 0, middleSpacePx / 2, middleSpacePx)
            1 -> outRect.set(middleSpacePx / 2, 0, rightSpacePx, middleSpacePx)
        }
    }
}
