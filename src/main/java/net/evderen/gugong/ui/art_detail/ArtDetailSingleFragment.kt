/*
 * Shows one art item's detail screen: a collapsing header with an image pager and a "look to"
 * button that opens a 3D or famous-painting web page, above a list that mixes the item's basic
 * info, a comment label, comments and a load-more-comments row. The base refresh/load-more
 * fragment loads data through the view model and hands it to onInitializeDone. That method takes
 * the first item as the SimpleArtDetail, stores it in artDetail, and uses it to wire like,
 * favourite, comment posting, the banner and the title. The look-to button and the share action
 * both read artDetail, so they do nothing until the first successful load. Paging of comments
 * stays off until the user taps the load-more row.
 */
package net.evderen.gugong.ui.art_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.Img
import net.evderen.gugong.data.model.SimpleArtDetail
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.databinding.FragmentArtDetailSingleBinding
import net.evderen.gugong.databinding.ItemArtDetailBasicInfoBinding
import net.evderen.gugong.databinding.ItemArtDetailCommentLabelBinding
import net.evderen.gugong.databinding.ItemArtDetailLoadMoreCommentsLabelBinding
import net.evderen.gugong.databinding.ItemDetailCommentBinding
import net.evderen.gugong.ui.art_detail.holder.BasicInfoHolder
import net.evderen.gugong.ui.art_detail.holder.CommentLabelHolder
import net.evderen.gugong.ui.art_detail.holder.LoadMoreCommentsLabelHolder
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.exhibition_detail.holder.CommentHolder
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity
import net.evderen.gugong.ui.post_comment.PostCommentFragment
import net.evderen.gugong.ui.share.ShareActivity
import net.evderen.gugong.ui.widget.ArtDetailLoadMoreView
import net.evderen.gugong.ui.widget.FavView
import net.evderen.gugong.ui.widget.LikeView
import net.evderen.gugong.ui.widget.TextOrImageView

/**
 * Supplies its own top bar title and first action through the two listener interfaces, with title
 * handling forwarded to titleDelegate.
 */
@AndroidEntryPoint
class ArtDetailSingleFragment : Hilt_ArtDetailSingleFragment<Any>(),
    OnTopBarTitleSetupListener, OnTopBarAction1SetupListener {
    override val layoutResId: Int = R.layout.fragment_art_detail_single
    private val titleDelegate = OnTopBarTitleSetupListener.CommonTitle(2131951764)

    /**
     * Kept as a field so the overriding viewModel property delegates to this same lazy instance.
     */
    private val viewModelDelegate = viewModels<ArtDetailSingleViewModel>()
    override val viewModel: ArtDetailSingleViewModel by viewModelDelegate

    /**
     * Mixed-row adapter: the view type of each row comes from its item's class, so one list holds
     * SimpleArtDetail, CommentLabel, SimpleComment and LoadMoreCommentsLabel items.
     */
    override val adapter = object : BaseRecyclerViewAdapter<Any>() {

        override fun getDefItemViewType(position: Int): Int {
            // The key is the hash of the item's exact runtime class, and onCreateDefViewHolder
            // matches the same four class hashes, so only items of exactly those classes get a
            // holder.
            return data[position].javaClass.hashCode()
        }

        override fun onCreateDefViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseViewHolder {
            return when (viewType) {
                SimpleArtDetail::class.java.hashCode() -> {
                    // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) by
                    // reflection, which is why invoke gets null as receiver; attachToParent is
                    // false because the RecyclerView attaches the row itself.
                    val binding = ItemArtDetailBasicInfoBinding::class.java
                        .getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        )
                        .invoke(null, LayoutInflater.from(parent.context), parent, false)
                            as ItemArtDetailBasicInfoBinding
                    BasicInfoHolder(binding)
                }

                SimpleArtDetail.CommentLabel::class.java.hashCode() -> {
                    val binding = ItemArtDetailCommentLabelBinding::class.java
                        .getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        )
                        .invoke(null, LayoutInflater.from(parent.context), parent, false)
                            as ItemArtDetailCommentLabelBinding
                    CommentLabelHolder(binding)
                }

                SimpleComment::class.java.hashCode() -> {
                    val binding = ItemDetailCommentBinding::class.java
                        .getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        )
                        .invoke(null, LayoutInflater.from(parent.context), parent, false)
                            as ItemDetailCommentBinding
                    CommentHolder(binding, false)
                }

                LoadMoreCommentsLabel::class.java.hashCode() -> {
                    val binding = ItemArtDetailLoadMoreCommentsLabelBinding::class.java
                        .getMethod(
                            "inflate",
                            LayoutInflater::class.java,
                            ViewGroup::class.java,
                            Boolean::class.java
                        )
                        .invoke(null, LayoutInflater.from(parent.context), parent, false)
                            as ItemArtDetailLoadMoreCommentsLabelBinding

                    // Tapping this row turns on automatic load-more, which setupViews switched
                    // off, then refreshes so comments can page from here on.
                    LoadMoreCommentsLabelHolder(binding) {
                        loadMoreModule.isAutoLoadMore = true
                        loadMoreModule.isEnableLoadMore = true
                        viewModel.refresh()
                    }
                }

                else -> throw IllegalArgumentException("No match view type")
            }
        }
    }

    /**
     * Pager adapter for the header images; each page's root view is expected to be an
     * AppCompatImageView.
     */
    private val imagesAdapter =
        object : BaseRecyclerViewAdapter<Img>(R.layout.item_art_detail_poster) {
            init {
                // Opens the full-screen viewer from the tapped page, passing that view along;
                // images without an imageUrl ignore the click.
                setOnItemClickListener { _, view, position ->
                    val url = data[position].imageUrl
                    if (url != null) PictureViewerActivity.launch(requireContext(), url, view)
                }
            }

            // The safe cast means a page whose root is not an AppCompatImageView just shows
            // nothing.
            override fun convert(holder: BaseViewHolder, item: Img) {
                (holder.itemView as? AppCompatImageView)?.load(item.getUrl())
            }
        }

    /**
     * Set only by onInitializeDone after a non-empty, error-free load; null before that.
     */
    var artDetail: SimpleArtDetail? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentArtDetailSingleBinding.bind(view).apply {
            //banner
            vpPager.adapter = imagesAdapter
            // The empty configuration lambda leaves every tab untitled, so the indicator only
            // reflects page count and the current page.
            TabLayoutMediator(tlIndicator, vpPager) { _, _ -> }.attach()
            // When both flags are set, the 3D page opens because it is checked first; an item with
            // neither flag does nothing on click.
            tvLookTo.setOnSafeClickListener {
                val ad = artDetail
                //跳转3D
                if (ad?.is3D == true && ad != null) BrowserFragment.launch(
                    requireContext(),
                    ad.threeDimensionalH5Url,
                    ad.name
                )
                //跳转名画 - 直接取第一个
                else if (ad?.isFamousPainting == true && ad != null) BrowserFragment.launch(
                    requireContext(),
                    ad.famousPaintingsList?.firstOrNull()?.h5Url,
                    ad.name
                )
            }

            //toolbar配置

            ctlToolbar.post {
                //设置toolbar位置
                tvTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Runs after the toolbar has been laid out, so the collapsed toolbar height is
                    // known when placing the title below it.
                    topMargin = ctlToolbar.minimumHeight
                }
            }

            // verticalOffset is 0 when fully expanded and grows negative while collapsing.
            // Example: banner 800 px, toolbar minimum 200 px, so movableDistance is 600 and the
            // title shows from offset -600 onward.
            appbar.addOnOffsetChangedListener { _, verticalOffset ->
                val movableDistance = flBannerContainer.height - ctlToolbar.minimumHeight

                tvTitle.visibility =
                    if (abs(verticalOffset) >= movableDistance) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setupViews() {
        super.setupViews()

        // Load-more starts off and manual, so the first page shows no paging footer until the
        // load-more row's callback enables it.
        adapter.loadMoreModule.loadMoreView = ArtDetailLoadMoreView()
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
    }


    override val isLoadMoreEndGone get() = true

    /**
     * Only when nested in ArtDetailCanScrollFragment; the header is re-expanded without animation
     * and the list jumps to the top before pausing.
     */
    override fun onPause() {
        val parent = this.parentFragment
        if (parent is ArtDetailCanScrollFragment) {
            //清除残留坐标
            requireView().findViewById<AppBarLayout>(R.id.appbar).setExpanded(true, false)
            recyclerView.scrollToPosition(0)
        }
        super.onPause()
    }

    override fun onInitializeDone(data: BaseListResponse<Any>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // On error or an empty list nothing below runs and artDetail keeps its earlier value.
        if (data?.items.isNullOrEmpty() || error != null) return

        // The detail must be the first item; if it is any other type the method returns without
        // wiring anything.
        artDetail = (data?.items?.first() as? SimpleArtDetail) ?: return

        artDetail?.let { ad ->


            //点赞 & 收藏
            ad.fromExhibitionList?.firstOrNull()?.let { exhibition ->
                requireView().findViewById<LikeView>(R.id.tv_like)
                    .setModel(ad, LikeViewModel.LikeType.ART, exhibition.name, ad.name)
                requireView().findViewById<FavView>(R.id.tv_fav)
                    .setModel(ad, FavViewModel.FavType.ART, exhibition.name, ad.name)
            }

            //发布评论
            requireView().findViewById<View>(R.id.tv_comments).setOnSafeClickListener {
                // The exhibition is looked up at click time with the same first-exhibition rule;
                // with none, the click does nothing.
                ad.fromExhibitionList?.firstOrNull()?.let { exhibition ->
                    PostCommentFragment.launch(
                        context = requireContext(),
                        exhibitionId = exhibition.id,
                        artId = ad.id,
                        exhibitionName = exhibition.name,
                        artName = ad.name
                    )
                }
            }

            setupBanner(ad)

            //名字
            requireView().findViewById<TextView>(R.id.tv_title).setTextEx(ad.name)
        }
    }


    fun setupBanner(item: SimpleArtDetail) {
        FragmentArtDetailSingleBinding.bind(requireView()).apply {
            //banner
            imagesAdapter.setNewInstance((item.images ?: emptyList()).toMutableList())
            //看向3D
            tvLookTo.visibility = if (item.isCommon) View.GONE else View.VISIBLE
            // With both flags set the famous-painting text is shown; with neither, the text is
            // left as it was.
            when {
                item.isFamousPainting -> {
                    tvLookTo.setText(R.string.look_to_Famous_paintings)
                }

                item.is3D -> {
                    tvLookTo.setText(R.string.look_to_3D_scene)
                }

                else -> {}
            }
        }
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        // Sets the share icon as the first action.
        toiAction1.setImage(R.drawable.selector_share)
    }

    /**
     * Before data loads artDetail is null and the tap does nothing; a missing share link or first
     * image falls back to an empty string.
     */
    override fun onAction1Click(toiAction1: TextOrImageView) {
        artDetail?.let { ad ->
            ShareActivity.share(
                context = requireContext(),
                shareLink = ad.shareUrl ?: "",
                title = ad.name,
                imageUrl = ad.images?.firstOrNull()?.get() ?: ""
            )
        }
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) {
        // Both title callbacks forward to the same CommonTitle delegate.
        titleDelegate.onTitleClick(tvTitle)
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        titleDelegate.onTitleSetup(tvTitle)
    }

    companion object {
        /**
         * Starts the host activity that generateBasicIntent builds for this fragment, passing the
         * art id under EXTRA_ART_ID. The shared-element array is empty, so activity is just the
         * context cast to Activity and options stays null, giving no scene transition. From a
         * context that is not an Activity, FLAG_ACTIVITY_NEW_TASK is added, since Android needs it
         * to start an activity outside an activity task.
         */
        fun launch(context: Context, artId: String) {
            val args = bundleOf("EXTRA_ART_ID" to artId)
            val sharedElements = arrayOf<Pair<View, String>>()
            // Shared element transitions need the hosting activity
            val activity =
                if (sharedElements.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && sharedElements.isNotEmpty())
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            else null
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    ArtDetailSingleFragment::class.java,
                    args,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }
}
