/*
 * Binds one comment row: avatar, nickname, like control, content, date, an optional reply and a
 * link to the exhibit the comment is attached to. The link's click handler is registered once in
 * init and reads the bound comment through requireModel() at tap time, so it acts on whichever
 * item was bound most recently. showLink hides the link and suppresses its click event, and
 * backgroundColorResId is applied once as the row background.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import androidx.core.view.isVisible
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.databinding.ItemDetailCommentBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel

class CommentHolder(
    val binding: ItemDetailCommentBinding,
    val showLink: Boolean = true,
    val backgroundColorResId: Int = R.color.detail_bg
) : BaseItemViewHolder<SimpleComment>(binding) {

    init {
        binding.root.setBackgroundResource(backgroundColorResId)
        binding.tvLink.setOnSafeClickListener {
            if (showLink) {
                // Reports the link tap with fixed page and module names plus exhibition fields
                // taken from the bound comment.
                onEvent("exhibit_clk_2024", addEventParam("page_name", "展览详情页").addParam("module_name", "展览详情页-评论列表").addParam("exhibitn_type", requireModel().affiliationExhibitName).addParam("exhibit_ID", requireModel().affiliationExhibition).addParam("exhibit_name", requireModel().affiliationExhibition))
            }
            requireModel().affiliationExhibition.let {
                // Opening the exhibit detail needs both affiliationExhibition and
                // affiliationExhibit to be non-empty; if either is null or empty, the tap opens
                // nothing.
                if (it.isNullOrEmpty()) return@let
                requireModel().affiliationExhibit.let { itemId ->
                    if (itemId.isNullOrEmpty()) return@let
                    ArtDetailCanScrollFragment.launch(
                        requireContext(),
                        LaunchFrom.ExhibitionDetail(it, itemId)
                    )
                }
            }
        }
    }

    override fun onBind(item: SimpleComment) {
        // ic_my_avatar is passed for all three drawable arguments of load.
        binding.ivAvatar.load(item.headSculpture, R.mipmap.ic_my_avatar, R.mipmap.ic_my_avatar, R.mipmap.ic_my_avatar)
        binding.tvUsername.text = item.userNickName
        binding.tvLike.setModel(requireModel(), LikeViewModel.LikeType.COMMENT)  // 点赞
        binding.tvContent.text = item.content
        // 详情页那里显示链接
        binding.tvLink.isVisible = item.img?.getUrl().isNullOrEmpty().not() && showLink
        // 有图时显示展览名称
        if (!item.img?.getUrl().isNullOrEmpty()) binding.tvLink.setTextEx(item.affiliationExhibitionName)
        else binding.tvLink.text = null
        binding.tvDate.text = item.createTime
        item.replyContent.apply {
            // 回复内容不为空时显示并格式化回复内容
            binding.tvReply.isVisible = this.isNullOrEmpty().not()
            // The reply is inserted into the text_reply_content string; the else branch clears
            // text left from an earlier binding of this recycled holder.
            if (!isNullOrEmpty()) binding.tvReply.setTextEx(R.string.text_reply_content.toResString(requireContext(), this))
            else binding.tvReply.text = null
        }
    }

}
