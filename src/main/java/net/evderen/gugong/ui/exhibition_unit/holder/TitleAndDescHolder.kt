/*
 * Shows a unit's title and a description that collapses to 4 lines and expands on tap, as a
 * full-span grid row. The description TextView's selected flag holds the expand state.
 * changeMaxLinesAtExpandState turns that flag into maxLines and writes it back to the model's
 * currentExpandState, and onBind restores it. This lets the state survive rebinding.
 */
package net.evderen.gugong.ui.exhibition_unit.holder

import android.text.Spannable
import android.text.SpannableString
import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.databinding.ItemExhibitionUnitChildTitleAndDescBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel

class TitleAndDescHolder (private val binding:ItemExhibitionUnitChildTitleAndDescBinding):BaseItemViewHolder<ExhibitionUnitChildViewModel.ExhibitionUnitTitleAndDescWrap>(
    binding
) {

    /**
     * This is built only on this holder's first bind and reused for every later bind.
     */
    private lateinit var content:Spannable
    init {
        (itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).let {
            it.isFullSpan = true
            itemView.layoutParams = it
        }
        binding.tvDesc.setOnSafeClickListener {
            // The flag is toggled first, then applied, so each tap flips between 4 lines and
            // unlimited.
            binding.tvDesc.isSelected = binding.tvDesc.isSelected.not()
            changeMaxLinesAtExpandState()
        }
    }
    override fun onBind(item: ExhibitionUnitChildViewModel.ExhibitionUnitTitleAndDescWrap) = binding.run {
        tvTitle.setTextEx(item.title)
        if (!::content.isInitialized) {
            // A null result from getSpannable falls back to an empty SpannableString.
            content = TextUtils.getSpannable(binding.tvDesc,item.desc)?: SpannableString("")
        }
        // The model's saved state is restored before maxLines is applied.
        binding.tvDesc.isSelected = item.currentExpandState
        changeMaxLinesAtExpandState()
        tvDesc.text = content
        tvDesc.isVisible = item.desc.isNullOrEmpty().not()
    }

    private fun changeMaxLinesAtExpandState() {
        // maxLines and the model change only on a real state change. For example, selected with
        // maxLines 4 becomes Int.MAX_VALUE and true.
        if (binding.tvDesc.isSelected == true && binding.tvDesc.maxLines != Int.MAX_VALUE) {
            binding.tvDesc.maxLines = Int.MAX_VALUE
            requireModel().currentExpandState  = true
        } else if (binding.tvDesc.isSelected == false && binding.tvDesc.maxLines != 4) {
            binding.tvDesc.maxLines = 4
            requireModel().currentExpandState  = false
        }
    }
}
