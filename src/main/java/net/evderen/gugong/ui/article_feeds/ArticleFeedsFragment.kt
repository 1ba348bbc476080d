/*
 * Builds the article feed screen on the shared refresh and load-more base. ArticleFeedsViewModel
 * supplies paged Article lists, the adapter turns each Article into an ArticleFeedHolder row, and
 * createItemDecorations supplies the row dividers and spacing. The top bar's menu action, search
 * action and title come from the delegated listener implementations. launch starts the screen as
 * an activity, using an intent that generateBasicIntent builds for this class.
 */
package net.evderen.gugong.ui.article_feeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.Article
import net.evderen.gugong.databinding.ItemArticleFeedBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class ArticleFeedsFragment : Hilt_ArticleFeedsFragment<Article>(),
    OnTopBarAction1SetupListener by OnTopBarAction1SetupListener.MenuAction1(),
    OnTopBarAction0SetupListener by OnTopBarAction0SetupListener.SearchAction0(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.title_article_feeds) {

    /**
     * Typed as the base view model the parent class expects, while the concrete instance is
     * ArticleFeedsViewModel.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<Article> by viewModels<ArticleFeedsViewModel>()

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        val listDecoration = MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
        // Dividers are inset by the same dimension on both sides and skipped after the last row;
        // the thickness of 1 is in pixels, not dp.
        listDecoration.isLastItemDecorated = false
        listDecoration.dividerInsetStart = R.dimen.spacing_xxlarge.toResDimenPx(requireContext())
        listDecoration.dividerInsetEnd = R.dimen.spacing_xxlarge.toResDimenPx(requireContext())
        listDecoration.dividerThickness = 1
        listDecoration.setDividerColorResource(requireContext(), R.color.app_line_background)

        // Adds vertical spacing on top of the dividers; the first dimension differs from the other
        // four, which are all spacing_xxlarge.
        val spaceDecoration = VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.spacing_xxxlarge,
            R.dimen.spacing_xxlarge,
            R.dimen.spacing_xxlarge,
            R.dimen.spacing_xxlarge,
            R.dimen.spacing_xxlarge,
        )
        return listOf(listDecoration, spaceDecoration)
    }

    override val adapter: BaseQuickAdapter<Article, BaseViewHolder> = object :
        BaseRecyclerViewAdapter<Article>() {
        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): BaseViewHolder {
            // attachToParent is false so the RecyclerView adds the row itself, while parent still
            // supplies the layout params.
            val binding = ItemArticleFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ArticleFeedHolder(binding)
        }
    }

    companion object {
        fun launch(context: Context) {
            val pairs = arrayOf<Pair<View, String>>()
            // Because the pairs array is empty, activity is the context itself only when that
            // context is an Activity; otherwise it is null.
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // Scene transition options are only built when shared elements are given
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // When no Activity was found, the plain context starts the screen and
            // FLAG_ACTIVITY_NEW_TASK is added, because Android requires that flag to start an
            // activity from a non-Activity context; options?.toBundle() passes null when no
            // transition was built.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(ArticleFeedsFragment::class.java, null, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }
}
