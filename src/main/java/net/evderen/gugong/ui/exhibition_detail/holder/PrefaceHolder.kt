/*
 * Shows an exhibition preface that is collapsed to four lines and expands or collapses on tap. The
 * view's selected flag carries the expand state. changeMaxLinesAtExpandState turns that flag into
 * maxLines and writes it back to the bound model's currentExpandState, so a later bind restores
 * the same state.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import android.text.Spannable
import android.text.SpannableString
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailPrefaceBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder

class PrefaceHolder(
    val binding: ItemExhibitionDetailPrefaceBinding
) : BaseItemViewHolder<ExhibitionDetail.Preface>(
        binding
) {

    /**
     * Built from the first preface bound to this holder; later binds reuse it.
     */
    lateinit var content: Spannable

    init {
        binding.tvPreface.setOnSafeClickListener {
            binding.tvPreface.isSelected = !binding.tvPreface.isSelected
            changeMaxLinesAtExpandState()
        }
    }

    override fun onBind(item: ExhibitionDetail.Preface) {
        if (!::content.isInitialized) {
            // Falls back to an empty SpannableString when getSpannable returns null.
            content = TextUtils.getSpannable(binding.tvPreface, item.content) ?: SpannableString("")
        }
        // A preface that is expanded by default cannot be tapped and loses its compound drawables.
        binding.tvPreface.isEnabled = !item.isDefaultExpand
        if (item.isDefaultExpand) {
            binding.tvPreface.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        binding.tvPreface.isSelected = item.currentExpandState
        changeMaxLinesAtExpandState()
        binding.tvPreface.text = content
    }

    private fun changeMaxLinesAtExpandState() {
        // The maxLines checks make the call do nothing when the view is already in the target
        // state, so the model is written only on a real change. For example, selected with
        // maxLines 4 becomes Int.MAX_VALUE and sets currentExpandState to true.
        if (binding.tvPreface.isSelected && binding.tvPreface.maxLines != Int.MAX_VALUE) {
            binding.tvPreface.maxLines = Int.MAX_VALUE
            requireModel().currentExpandState = true
        } else if (!binding.tvPreface.isSelected && binding.tvPreface.maxLines != 4){
            binding.tvPreface.maxLines = 4
            requireModel().currentExpandState = false
        }
    }
}
