/*
 * Adds horizontal gaps between RecyclerView items. Each item except the last gets middleSpacePx on
 * its right, so each gap comes from one side only. The first item also gets firstSpacePx on its
 * left, and the last gets lastSpacePx on its right.
 */
package net.evderen.gugong.ui.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

import net.evderen.gugong.common.extensions.toResDimenPx

@Suppress("deprecation")
class HorizontalSpaceItemDecoration(
    context: Context,
    @DimenRes
    middleSpaceDimenResId: Int,
    @DimenRes
    firstSpaceDimenResId: Int = 0,
    @DimenRes
    lastSpaceDimenResId: Int = 0
) : RecyclerView.ItemDecoration() {

    private val middleSpacePx: Int = middleSpaceDimenResId.toResDimenPx(context)

    /**
     * A resource id of 0 means no space, so the lookup is skipped and the value is 0.
     */
    private val firstSpacePx: Int = if (firstSpaceDimenResId != 0) {
        firstSpaceDimenResId.toResDimenPx(context)
    } else 0

    private val lastSpacePx: Int = if (lastSpaceDimenResId != 0) {
        lastSpaceDimenResId.toResDimenPx(context)
    } else 0

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: -1

        with(outRect) {
            when {
                // Covers a single item and a missing adapter, where itemCount falls back to -1.
                // Neither case gets any offset, so firstSpacePx and lastSpacePx apply only from
                // two items up.
                itemCount <= 1 -> set(0, 0, 0, 0)
                position == 0 -> set(firstSpacePx, 0, middleSpacePx, 0)
                position == itemCount - 1 -> set(0, 0, lastSpacePx, 0)
                else -> set(0, 0, middleSpacePx, 0)
            }
        }
    }
}
