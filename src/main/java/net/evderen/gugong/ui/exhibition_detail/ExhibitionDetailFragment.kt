/*
 * Shows one exhibition's detail as a mixed list, and drives the bottom bar and the share action
 * from the loaded data. The adapter picks a holder for each row by the class of that row's item,
 * so the view model's item list decides which sections appear. When the detail flow delivers a
 * successful result, its id, share fields and want-see state are cached in fields. The comment,
 * want-see and share handlers read those fields later, so they do nothing until a detail has
 * arrived. A want-see event for the same id updates the icon in place.
 */
package net.evderen.gugong.ui.exhibition_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.event.RefreshExhibitionWantSeeStateEvent
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.data.model.ExhibitionDetailItem
import net.evderen.gugong.data.model.SimpleComment
import net.evderen.gugong.databinding.FragmentExhibitionDetailBinding
import net.evderen.gugong.databinding.ItemDetailCommentBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailArtBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailArticleBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailBasicInfoBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailCommentLabelBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailConclusionBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailInformationBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailPictureBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailPrefaceBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailRelatedExhibitionBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailUnitBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailVideoBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.exhibition_detail.holder.ArtForExhibitionDetailHolder
import net.evderen.gugong.ui.exhibition_detail.holder.ArticleHolder
import net.evderen.gugong.ui.exhibition_detail.holder.BasicInfoHolder
import net.evderen.gugong.ui.exhibition_detail.holder.CommentHolder
import net.evderen.gugong.ui.exhibition_detail.holder.CommentLabelHolder
import net.evderen.gugong.ui.exhibition_detail.holder.ConclusionHolder
import net.evderen.gugong.ui.exhibition_detail.holder.InformationHolder
import net.evderen.gugong.ui.exhibition_detail.holder.PictureHolder
import net.evderen.gugong.ui.exhibition_detail.holder.PrefaceHolder
import net.evderen.gugong.ui.exhibition_detail.holder.RelatedExhibitionHolder
import net.evderen.gugong.ui.exhibition_detail.holder.UnitHolder
import net.evderen.gugong.ui.exhibition_detail.holder.VideoHolder
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.post_comment.PostCommentFragment
import net.evderen.gugong.ui.share.ShareActivity
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailFragment
import net.evderen.gugong.ui.widget.FavView
import net.evderen.gugong.ui.widget.LikeView
import net.evderen.gugong.ui.widget.TextOrImageView
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ExhibitionDetailFragment :
    Hilt_ExhibitionDetailFragment<ExhibitionDetailItem>(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.exhibition_detail_toolbar_title),
    OnTopBarAction1SetupListener {

    companion object {
        /**
         * Bundle key under which launch passes the exhibition id in the intent extras.
         */
        private const val EXTRA_EXHIBITION_ID = "EXTRA_EXHIBITION_ID"

        /**
         * Opens this fragment in its own screen through generateBasicIntent, carrying the id in
         * the extras bundle.
         */
        fun launch(context: Context, exhibitionId: String) {
            val bundle = bundleOf(
                EXTRA_EXHIBITION_ID to exhibitionId
            )
            // With pairs empty, activity is just the context cast to Activity; findActivity is
            // reached only when shared-element pairs are present.
            val pairs = arrayOf<Pair<View, String>>()
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // Scene transition options need both an Activity and at least one shared element;
            // otherwise options is null and nothing is passed as the options bundle.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // When no Activity was found, the intent is started from a plain context, which
            // Android allows only with FLAG_ACTIVITY_NEW_TASK; from an Activity the flag value is
            // 0 and adds nothing.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(ExhibitionDetailFragment::class.java,
                    bundle,
                    LaunchType.Basic,
                    LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    /**
     * Scoped to this fragment; it supplies the detail and comment-count flows collected in
     * onViewCreated.
     */
    override val viewModel: ExhibitionDetailViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_exhibition_detail

    override val isLoadMoreEndGone: Boolean
        get() = true

    /**
     * getDefItemViewType and onCreateDefViewHolder must agree on the same class-hash keys, so
     * adding a new section class to the item list also needs a matching branch below.
     */
    override val adapter: BaseQuickAdapter<ExhibitionDetailItem, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<ExhibitionDetailItem>() {

            // The view type of an item is the hash code of its class
            override fun getDefItemViewType(position: Int): Int {
                return data[position]::class.java.hashCode()
            }

            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                // Each branch inflates the section's binding against parent without attaching it,
                // leaving RecyclerView to add the view. For example, a Preface item yields
                // Preface::class.java.hashCode() from getDefItemViewType and lands here in
                // PrefaceHolder.
                return when (viewType) {
                    ExhibitionDetail.ExhibitionInfo::class.java.hashCode() -> {
                        BasicInfoHolder(ItemExhibitionDetailBasicInfoBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.Preface::class.java.hashCode() -> {
                        PrefaceHolder(ItemExhibitionDetailPrefaceBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.UnitListWrap::class.java.hashCode() -> {
                        UnitHolder(ItemExhibitionDetailUnitBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.ExhibitsListWrap::class.java.hashCode() -> {
                        ArtForExhibitionDetailHolder(ItemExhibitionDetailArtBinding.inflate(LayoutInflater.from(
                            parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.ExhibitionVideoListWrap::class.java.hashCode() -> {
                        VideoHolder(ItemExhibitionDetailVideoBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.BeautyListWrap::class.java.hashCode() -> {
                        PictureHolder(ItemExhibitionDetailPictureBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.Conclusion::class.java.hashCode() -> {
                        ConclusionHolder(ItemExhibitionDetailConclusionBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.InformationListWrap::class.java.hashCode() -> {
                        InformationHolder(ItemExhibitionDetailInformationBinding.inflate(LayoutInflater.from(
                            parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.ScholarlyLiteratureListWrap::class.java.hashCode() -> {
                        ArticleHolder(ItemExhibitionDetailArticleBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.RelatedExhibitionListWrap::class.java.hashCode() -> {
                        RelatedExhibitionHolder(ItemExhibitionDetailRelatedExhibitionBinding.inflate(LayoutInflater.from(
                            parent.context),
                            parent,
                            false))
                    }
                    ExhibitionDetail.CommentLabel::class.java.hashCode() -> {
                        CommentLabelHolder(ItemExhibitionDetailCommentLabelBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false))
                    }
                    // Comment rows reuse the shared comment item layout and are given
                    // comment_background as their background color on this screen.
                    SimpleComment::class.java.hashCode() -> {
                        CommentHolder(ItemDetailCommentBinding.inflate(LayoutInflater.from(parent.context),
                            parent,
                            false),
                            backgroundColorResId = R.color.comment_background)
                    }
                    else -> {
                        // An item of any class without a branch reaches here, so the list throws
                        // when that row's holder is first created.
                        throw IllegalArgumentException("No match view type")
                    }
                }
            }

        }

    private val binding: FragmentExhibitionDetailBinding by viewBinding()

    /**
     * The base class reads its list from the view binding, so this is only usable while the
     * fragment's view exists.
     */
    override val recyclerView: RecyclerView get() = binding.rvList

    /**
     * Null until the first successful detail arrives; the comment and want-see clicks need it, so
     * they do nothing before then.
     */
    private var detailId: String? = null

    /**
     * These share fields are filled from the detail with empty-string fallbacks. onAction1Click
     * needs url and name to be non-null, which holds once any detail has loaded.
     */
    private var shareUrl: String? = null
    private var exhibitionName: String? = null
    private var exhibitionSubtitle: String? = null
    private var exhibitionShareImageUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.collect(viewModel.receiveExhibitionDetail) {
            // Results that are not successful are ignored here, and a successful but null detail
            // leaves every cached field unchanged.
            it.onSuccessful { detail ->
                detail ?: return@onSuccessful
                detailId = detail.id
                shareUrl = detail.h5Url ?: ""
                exhibitionName = detail.name ?: ""
                exhibitionSubtitle = detail.subTitle ?: ""
                exhibitionShareImageUrl = detail.videoList?.get() ?: ""
                binding.ivWantSee.isActivated = detail.wantStatus
                // For a past exhibition, the icon stays visible only if the user already marked
                // it. Past with wantStatus false hides it; past with true shows it activated.
                binding.ivWantSee.isVisible = detail.isPast(requireContext()).not() || detail.wantStatus
                // The fav and like views each get the whole detail plus its name, tagged with the
                // EXHIBITION type.
                binding.tvFav.setModel(detail,
                    FavViewModel.FavType.EXHIBITION,
                    detail.name)
                binding.tvLike.setModel(detail,
                    LikeViewModel.LikeType.EXHIBITION,
                    detail.name)
            }
        }
        // Each emitted comment count is formatted by TextUtils before it is shown.
        viewLifecycleOwner.collect(viewModel.receiveExhibitionDetailCommentsCount) {
            binding.tvComments.text = TextUtils.getFormattedNumber(requireContext(), it)
        }
        binding.tvComments.setOnSafeClickListener {
            // Login is checked on every click rather than cached, so logging in elsewhere takes
            // effect at the next tap. Posting also needs detailId, while exhibitionName is passed
            // even if it is still null.
            if (UserManager.isLogin(requireContext())) {
                detailId?.let { id ->
                    PostCommentFragment.launch(requireContext(), id, exhibitionName = exhibitionName)
                }
            } else {
                LoginFragment.launch(requireContext())
            }
        }
        // Same gate as comments: when logged out this opens login, and when logged in it opens the
        // want-see detail once an id is known.
        binding.ivWantSee.setOnSafeClickListener {
            if (UserManager.isLogin(requireContext())) {
                detailId?.let { id ->
                    WantSeeDetailFragment.launch(requireContext(), id)
                }
            } else {
                LoginFragment.launch(requireContext())
            }
        }
    }

    /**
     * Sets the top bar's first action to the share icon.
     */
    override fun onAction1Setup(toiAction1: TextOrImageView) {
        toiAction1.setImage(R.drawable.ic_share)
    }

    /**
     * A missing url or name means no detail has loaded yet, so the tap is ignored. Subtitle and
     * image are passed as they are.
     */
    override fun onAction1Click(toiAction1: TextOrImageView) {
        val url = shareUrl ?: return
        val name = exhibitionName ?: return
        ShareActivity.share(requireContext(),
            url,
            name,
            exhibitionSubtitle,
            exhibitionShareImageUrl)
    }

    /**
     * EventBus handler that applies the event only when it names the exhibition shown here. isAdd
     * sets the activated state without reloading the detail or changing visibility.
     */
    @Subscribe
    fun onEvent(event: RefreshExhibitionWantSeeStateEvent) {
        if (event.exhibitionId == detailId) {
            binding.ivWantSee.isActivated = event.isAdd
        }
    }

}
