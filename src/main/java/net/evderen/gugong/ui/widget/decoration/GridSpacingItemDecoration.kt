package net.evderen.gugong.ui.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import net.evderen.gugong.common.extensions.toResDimenPx

/**
 * Equal gaps between the cells of a grid with [spanCount] columns; no space on the outer edges.
 */
class GridSpacingItemDecoration(
    context: Context,
    private val spanCount: Int,
    @DimenRes spacingDimenResId: Int
) : RecyclerView.ItemDecoration() {

    private val spacingPx: Int = spacingDimenResId.toResDimenPx(context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        outRect.left = column * spacingPx / spanCount
        outRect.right = spacingPx - (column + 1) * spacingPx / spanCount
        if (position >= spanCount) {
            outRect.top = spacingPx
        }
    }
}
