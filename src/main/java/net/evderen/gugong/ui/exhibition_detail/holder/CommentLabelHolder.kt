/*
 * Holds the comment label row of the exhibition detail list; onBind is empty, so the row shows
 * only what its layout defines.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailCommentLabelBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder

/**
 * 评论额外标签
 */
class CommentLabelHolder(
    val binding: ItemExhibitionDetailCommentLabelBinding
) : BaseItemViewHolder<ExhibitionDetail.CommentLabel>(binding) {

    override fun onBind(item: ExhibitionDetail.CommentLabel) {
    }

}
