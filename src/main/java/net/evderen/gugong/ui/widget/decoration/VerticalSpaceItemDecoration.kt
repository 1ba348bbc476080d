/*
 * Spaces items in a vertical RecyclerView list. Every item gets left and right padding, the first
 * item gets firstTopSpacePx above it, the last gets lastBottomSpacePx below it, and every inner
 * edge gets middleSpacePx. The dimen resources are converted once in the constructor.
 * getItemOffsets then picks a case from the item's adapter position and the adapter's item count.
 */
package net.evderen.gugong.ui.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import net.evderen.gugong.common.extensions.toResDimenPx

class VerticalSpaceItemDecoration(
    context: Context,
    @DimenRes
    middleSpaceDimenResId: Int,
    // Default values are dimen resource ids
    @DimenRes
    leftSpaceDimenResId: Int = 2131165329,
    @DimenRes
    rightSpaceDimenResId: Int = 2131165329,
    @DimenRes
    firstTopSpaceDimenResId: Int = 2131165329,
    @DimenRes
    lastBottomSpaceDimenResId: Int = 2131165329
) : RecyclerView.ItemDecoration() {

    private val middleSpacePx: Int = middleSpaceDimenResId.toResDimenPx(context)

    private val leftSpacePx: Int = leftSpaceDimenResId.toResDimenPx(context)

    private val rightSpacePx: Int = rightSpaceDimenResId.toResDimenPx(context)

    private val firstTopSpacePx: Int = firstTopSpaceDimenResId.toResDimenPx(context)

    private val lastBottomSpacePx: Int = lastBottomSpaceDimenResId.toResDimenPx(context)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: -1
        with(outRect) {
            when {
                // A lone item is both first and last, so it takes both outer spaces. This check
                // must come before the position tests, or position 0 would get middleSpacePx below
                // it.
                itemCount == 1 -> set(leftSpacePx, firstTopSpacePx, rightSpacePx, lastBottomSpacePx)
                // The bottom of one item and the top of the next both use middleSpacePx, so with 8
                // px neighbours sit 16 px apart.
                position == 0 -> set(leftSpacePx, firstTopSpacePx, rightSpacePx, middleSpacePx)
                position == itemCount - 1 -> set(leftSpacePx, middleSpacePx, rightSpacePx, lastBottomSpacePx)
                else -> set(leftSpacePx, middleSpacePx, rightSpacePx, middleSpacePx)
            }
        }
    }

}
