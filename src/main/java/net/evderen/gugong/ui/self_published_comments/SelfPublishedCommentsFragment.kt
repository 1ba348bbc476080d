/*
 * Shows a paged list of SimpleComment rows from SelfPublishedCommentsViewModel, binding each row's
 * avatar, nickname, date, text, optional reply and image in an inline adapter. It fits into its
 * base class by overriding the view model, adapter, empty-view text and item decorations. The
 * companion launch function opens it through generateBasicIntent. Tapping a row logs an event and
 * then opens a detail screen, or shows a toast when the item is not clickable.
 */
package net.evderen.gugong.ui.self_published_comments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.databinding.ItemSelfPublishedCommentBinding
import net.evderen.gugong.ui.art_detail.ArtDetailSingleFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

/**
 * 你的评论页面
 */
@AndroidEntryPoint
class SelfPublishedCommentsFragment : Hilt_SelfPublishedCommentsFragment<SimpleComment>(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.title_self_published_comments) {
    companion object {
        /**
         * Starts the screen from any context. Because the shared-element array here is empty,
         * activity is simply the context cast to Activity and no transition options are built.
         */
        fun launch(context: Context) {
            val pairs = arrayOf<Pair<View, String>>()
            // Without shared elements the context itself is used; otherwise the hosting activity is looked up
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is added, because
            // Android will not start an activity from such a context without it.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    SelfPublishedCommentsFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    /**
     * Typed as the base view model to match the overridden property, while viewModels creates the
     * concrete SelfPublishedCommentsViewModel, whose repository Hilt injects.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleComment> by viewModels<SelfPublishedCommentsViewModel>()

    override val adapter: BaseRecyclerViewAdapter<SimpleComment> = object :
        BaseRecyclerViewAdapter<SimpleComment>(R.layout.item_self_published_comment) {

        init {
            setOnItemClickListener { _, _, position ->
                if (data[position].isClickable == true) {
                    // The tracking event is sent before navigation and carries the item's
                    // affiliationExhibitName as exhibitn_type.
                    onEvent(
                        "exhibit_enter_2024",
                        addEventParam("page_name", "评论列表").addParam("module_name", "评论列表")
                            .addParam("exhibitn_type", data[position].affiliationExhibitName)
                    )
                    // isArt is checked first, so an item flagged both ways opens the art page. An
                    // item flagged neither way, or whose referenced object is null, only logs the
                    // event.
                    if (data[position].isArt) {
                        data[position].affiliationExhibition?.let { art ->
                            ArtDetailSingleFragment.launch(requireContext(), art)
                        }
                    } else if (data[position].isExhibition) {
                        data[position].affiliationExhibit?.let { exhibition ->
                            ExhibitionDetailFragment.launch(requireContext(), exhibition)
                        }
                    }
                } else {
                    // Items not marked clickable show the old-app-version toast and log no event.
                    R.string.toast_app_version_old.toast(requireContext())
                }

            }
        }

        override fun convert(holder: BaseViewHolder, item: SimpleComment) {
            ItemSelfPublishedCommentBinding.bind(holder.itemView).apply {
                ivAvatar.load(item.headSculpture)
                tvUsername.text = item.userNickName
                tvDate.text = item.createTime
                tvContent.text = item.content
                // The reply is hidden and its text cleared when replyContent is null or empty, so
                // a recycled holder never shows an earlier item's reply. Otherwise the reply is
                // formatted through text_pattern_text_reply.
                tvReply.isVisible = !item.replyContent.isNullOrEmpty()
                if (!item.replyContent.isNullOrEmpty()) {
                    tvReply.setTextEx(R.string.text_pattern_text_reply.toResString(requireContext(), item.replyContent))
                } else {
                    tvReply.text = null
                }
                ivImage.load(item.img?.get())
            }
        }
    }

    override fun getEmptyViewTips(): Int = R.string.hint_no_comment_yet


    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        // Returns two decorations: a 1px divider inset 16dp on both sides and skipped after the
        // last row, plus a vertical-space decoration built from the 12dp and 16dp dimension
        // resources.
        val divider = MaterialDividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL).apply {
            isLastItemDecorated = false
            dividerInsetStart = R.dimen.margin_16dp.toResDimenPx(requireContext())
            dividerInsetEnd = R.dimen.margin_16dp.toResDimenPx(requireContext())
            dividerThickness = 1
            setDividerColorResource(requireContext(), R.color.theme_e6e6e6)
        }
        return listOf(
            divider,
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.item_interval_height_12dp,
                R.dimen.margin_16dp, R.dimen.margin_16dp
            )
        )
    }

}
