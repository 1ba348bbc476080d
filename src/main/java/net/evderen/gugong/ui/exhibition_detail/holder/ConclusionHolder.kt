/*
 * Shows an exhibition conclusion that switches between four lines and full height when tapped. The
 * TextView's selected flag holds the expand state. changeMaxLinesAtExpandState turns that flag
 * into maxLines and writes it to currentExpandState, so onBind can restore it. Default-expanded
 * items are disabled and lose their drawable.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import android.text.Spannable
import android.text.SpannableString

import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailConclusionBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder

class ConclusionHolder(
    val binding: ItemExhibitionDetailConclusionBinding
) : BaseItemViewHolder<ExhibitionDetail.Conclusion>(binding) {

    /**
     * 缓存转换后的Spannable
     */
    lateinit var content: Spannable

    init {

        binding.tvConclusion.setOnSafeClickListener {
            // Flip the selection first, because changeMaxLinesAtExpandState reads it to choose the
            // line limit.
            binding.tvConclusion.isSelected = !binding.tvConclusion.isSelected
            // 改变展开状态
            changeMaxLinesAtExpandState()
        }
    }

    override fun onBind(item: ExhibitionDetail.Conclusion) {

        if (!::content.isInitialized) {
            // Built on the first bind only; a null from getSpannable becomes an empty
            // SpannableString.
            content = TextUtils.getSpannable(binding.tvConclusion, item.content)
            ?: SpannableString("")
        }

        // A disabled view does not fire its click listener, so default-expanded items cannot
        // collapse.
        binding.tvConclusion.isEnabled = item.isDefaultExpand.not()

        // 默认展开时移除展开drawable
        if (item.isDefaultExpand) {
            binding.tvConclusion.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        binding.tvConclusion.isSelected = item.currentExpandState
        changeMaxLinesAtExpandState()

        binding.tvConclusion.text = content

    }

    /**
     * 改变展开状态，并将其保存到model中
     */
    fun changeMaxLinesAtExpandState() {
        // 展开
        if (binding.tvConclusion.isSelected && binding.tvConclusion.maxLines != Int.MAX_VALUE) {
            // The maxLines checks make repeated calls no-ops: when selected with maxLines 4, the
            // call expands the text and stores true, and a second call changes nothing.
            binding.tvConclusion.maxLines = Int.MAX_VALUE
            requireModel().currentExpandState = true
        }
        // 折叠
        else if (binding.tvConclusion.isSelected.not() && binding.tvConclusion.maxLines != 4) {
            binding.tvConclusion.maxLines = 4
            requireModel().currentExpandState = false
        }
    }

}
