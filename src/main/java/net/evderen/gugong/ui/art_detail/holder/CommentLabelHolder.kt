/*
 * Header row for the comments section. onBind is empty, so the inflated layout is shown as is,
 * with no data from the item.
 */
package net.evderen.gugong.ui.art_detail.holder

import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.databinding.ItemArtDetailCommentLabelBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder

class CommentLabelHolder(val binding: ItemArtDetailCommentLabelBinding) :
    BaseItemViewHolder<SimpleArtDetail.CommentLabel>(binding) {
    override fun onBind(item: SimpleArtDetail.CommentLabel) {
    }
}
