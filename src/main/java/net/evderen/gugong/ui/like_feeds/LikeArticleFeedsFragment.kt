/*
 * Shows the signed-in user's liked articles in a paged list, with the base fragment supplying
 * refresh and load-more and this class supplying the view model, row adapter, spacing and
 * empty-state text. Rows show title, author and release time, and a tap opens the article detail
 * screen. An event-bus subscriber only raises a flag on each like or unlike, and onResume consumes
 * it to re-run the view model's initialize.
 */
package net.evderen.gugong.ui.like_feeds

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.event.LikeOrUnlikeSuccessEvent
import net.evderen.gugong.data.model.SimpleArticle
import net.evderen.gugong.databinding.ItemLikeArticleBinding
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import org.greenrobot.eventbus.Subscribe

/**
 * 我的喜欢-文章
 */
@AndroidEntryPoint
class LikeArticleFeedsFragment : Hilt_LikeArticleFeedsFragment<SimpleArticle>() {
    /**
     * Set by onEvent and cleared in onResume, so several like/unlike events while away lead to
     * just one reload.
     */
    private var isNeedRefresh = false

    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleArticle> by viewModels<LikeArticleFeedsViewModel>()

    override val adapter: BaseRecyclerViewAdapter<SimpleArticle> = object : BaseRecyclerViewAdapter<SimpleArticle>(
        R.layout.item_like_article
    ) {
        init {
            // Registered once in the adapter's init; the item is read from the adapter's current
            // data at the clicked position.
            setOnItemClickListener { _, _, position ->
                ArticleDetailFragment.launch(requireContext(), data[position].relationId, data[position].getExhibitionId_2())
            }
        }

        override fun convert(holder: BaseViewHolder, item: SimpleArticle) {
            ItemLikeArticleBinding.bind(holder.itemView).apply {
                tvTitle.setTextEx(item.name)
                tvAuthor.text = item.author
                tvPublishDate.text = item.releaseTime
            }
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration = VerticalSpaceItemDecoration(
        requireContext(),
        2131165603,
        2131165375,
        2131165375
    )

    override fun getEmptyViewTips(): Int = R.string.tips_no_like_article

    /**
     * Only records the change; the reload waits for onResume instead of running while another
     * screen is in front.
     */
    @Subscribe
    fun onEvent(event: LikeOrUnlikeSuccessEvent) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // Reload the list once a like/unlike happened while away
        if (isNeedRefresh) {
            isNeedRefresh = false
            viewModel.initialize()
        }
    }
}
