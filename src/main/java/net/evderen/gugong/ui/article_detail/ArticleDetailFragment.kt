/*
 * Shows one article's detail screen. The view model loads an ArticleDetail, and onInitializeDone
 * either ends the screen with an error or binds the article and its optional related exhibition to
 * the layout. The top bar's menu action, search action and common title come from delegated
 * listener implementations. Tapping "read more" opens the article's content address in
 * BrowserFragment, and tapping the related exhibition records an event and opens
 * ExhibitionDetailFragment. The companion's launch writes the article and exhibition ids under the
 * same keys that ArticleDetailViewModel reads from its saved state, so those keys must stay in
 * step.
 */
package net.evderen.gugong.ui.article_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.data.model.ArticleDetail
import net.evderen.gugong.databinding.FragmentArticleDetailBinding
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import net.evderen.gugong.ui.base.BaseLoadingFragment
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment

@AndroidEntryPoint
class ArticleDetailFragment : Hilt_ArticleDetailFragment<ArticleDetail>(),
    OnTopBarAction1SetupListener by OnTopBarAction1SetupListener.MenuAction1(),
    OnTopBarAction0SetupListener by OnTopBarAction0SetupListener.SearchAction0(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.ar_article_title) { //显示公共标题

    /**
     * viewModels scopes this instance to the fragment, and the ids it loads come from the launch
     * extras through its SavedStateHandle.
     */
    private val articleViewModel by viewModels<ArticleDetailViewModel>()
    /**
     * The base class reaches the view model only through this getter, which returns the same
     * fragment-scoped instance on every call.
     */
    override val viewModel: BaseLoadingViewModel<ArticleDetail> get() = articleViewModel

    override val layoutResId: Int = R.layout.fragment_article_detail

    /**
     * A null body and a non-null error are handled alike: both finish the screen, so the binding
     * below runs only when data is present and no error occurred.
     */
    override fun onInitializeDone(data: ArticleDetail?, error: Throwable?) {
        super.onInitializeDone(data, error)
        if (data == null || error != null) {
            finishWithUnknownError(throwable = error)
        } else {
            // This binds to the view that already exists instead of inflating a new one, so the
            // fragment's view must exist when this callback runs.
            val binding = FragmentArticleDetailBinding.bind(requireView())
            setupArticleToUI(binding, data.article)
            setupRelatedExhibitionToUI(binding, data.exhibition)
        }
    }

    fun setupArticleToUI(binding: FragmentArticleDetailBinding, article: ArticleDetail.ArticleForDetail) {
        binding.tvTitle.text = article.title
        binding.tvAuthor.text = article.author
        binding.tvPublisher.text = article.authorOrg
        // The publisher line is hidden when authorOrg is null or empty, so no blank row is left in
        // the layout.
        binding.tvPublisher.isGone = article.authorOrg.isNullOrEmpty()
        binding.tvDate.text = article.releaseTime
        binding.tvSummary.text = article.content
        // The click lambda captures this article, so it opens the content address and title that
        // were bound here.
        binding.tvReadMore.setOnSafeClickListener {
            BrowserFragment.launch(requireContext(), article.contentAddress, article.title)
        }

        // The like and favourite widgets get the same article, each tagged with its ARTICLE type.
        binding.tvLike.setModel(article, LikeViewModel.LikeType.ARTICLE)
        binding.tvFav.setModel(article, FavViewModel.FavType.ARTICLE)
    }

    /**
     * Visibility is set in both branches, so a container hidden by an earlier bind shows again
     * once an exhibition is present.
     */
    fun setupRelatedExhibitionToUI(binding: FragmentArticleDetailBinding, exhibition: ArticleDetail.ExhibitionForArticle?) {
        binding.includeRelatedExhibition.run {
            if (exhibition == null) {
                llExhibitionContainer.isGone = true
            } else {
                llExhibitionContainer.isGone = false
                // Only the first bigMaterialList entry is shown, and a null or empty list passes
                // null to load.
                ivExhibitionImage.load(exhibition.bigMaterialList?.firstOrNull()?.get())
                tvExhibitionTitle.text = exhibition.name
                tvExhibitionSubtitle.text = exhibition.subTitle
                llExhibitionContainer.setOnSafeClickListener {
                    // Records the event, with its page, module and exhibition name, before
                    // navigating.
                    onEvent("exhibit_enter_2024", addEventParam("page_name", "学术详情").addParam("module_name", "研究详情-相关展览").addParam("exhibitn_type", exhibition.name)
                    )
                    ExhibitionDetailFragment.launch(requireActivity(), exhibition.id)
                }
            }
        }
    }

    companion object {
        fun launch(context: Context, articleId: String, exhibitionId: String) {
            val bundle = bundleOf("EXTRA_ARTICLE_ID" to articleId, "EXTRA_EXHIBITION_ID" to exhibitionId)
            // Because pairs is empty, activity is set only when the context is itself an Activity,
            // and options stays null.
            val pairs = emptyArray<Pair<View, String>>()
            // Shared-element transitions need the hosting activity; otherwise the context itself is used
            val activity: Activity? = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // For example, when launched from an application context, activity is null, so the
            // intent gets FLAG_ACTIVITY_NEW_TASK, which a non-activity context needs to start an
            // activity. From an Activity, the flag added is 0.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(ArticleDetailFragment::class.java, bundle, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }
}
