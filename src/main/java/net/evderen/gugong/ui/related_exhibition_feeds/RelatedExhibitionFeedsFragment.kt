/*
 * Shows a list of exhibitions related to one label, under a styled title that reports how many
 * there are. launch packs the label id and name into the arguments and starts the hosting screen.
 * Once the view exists, the fragment collects the related-exhibition count from its view model and
 * rebuilds the title from it. The title view arrives through onTitleSetup, which must run before
 * the first count is shown. The adapter mixes exhibition cards and recommended-label rows,
 * choosing a holder by each item's class, and an EventBus handler keeps each card's wantStatus in
 * step with events posted elsewhere.
 */
package net.evderen.gugong.ui.related_exhibition_feeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.toResColor
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.components.span.AppTypefaceSpan
import net.evderen.gugong.data.event.RefreshExhibitionWantSeeStateEvent
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.RecommendSearchLabelsWrap
import net.evderen.gugong.databinding.ItemExhibitionFeedBigImageCardBinding
import net.evderen.gugong.databinding.ItemRelatedExhibitionRecommendSearchLabelsBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.components.topbar.OnGoneTopBarLeftSpace
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.exhibition.ExhibitionFeedBigImageCardHolder
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class RelatedExhibitionFeedsFragment : Hilt_RelatedExhibitionFeedsFragment<Any>(),
    OnTopBarTitleSetupListener, OnGoneTopBarLeftSpace,
    OnTopBarAction0SetupListener by OnTopBarAction0SetupListener.GoneAction0() {

    companion object {

        private const val EXTRA_LABEL_ID = "EXTRA_LABEL_ID"
        private const val EXTRA_LABEL_NAME = "EXTRA_LABEL_NAME"

        /**
         * Starts the screen for a label; labelId and labelName travel in the arguments bundle, and
         * setupTitle reads the name back from it.
         */
        fun launch(
            context: Context,
            labelId: String,
            labelName: String
        ) {
            val arguments = bundleOf(
                EXTRA_LABEL_ID to labelId,
                EXTRA_LABEL_NAME to labelName
            )
            // The shared-element array is always empty, so the first branch below is taken:
            // activity is the context itself when it is an Activity and null otherwise, and
            // options stays null.
            val sharedElements = emptyArray<Pair<View, String>>()
            val activity = if (sharedElements.isEmpty()) {
                context as? Activity
            } else {
                context.findActivity()
            }
            val options = if (activity != null && sharedElements.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            } else {
                null
            }
            // When the context is not an Activity, FLAG_ACTIVITY_NEW_TASK is added because
            // starting an activity from such a context needs a new task; with an Activity context
            // the flags stay 0.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    RelatedExhibitionFeedsFragment::class.java, arguments,
                    LaunchType.Basic, LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    /**
     * Set in onTitleSetup; reading it before then throws UninitializedPropertyAccessException, so
     * setupTitle depends on the top bar having been set up first.
     */
    lateinit var tvTitle: AppCompatTextView

    override val viewModel: RelatedExhibitionFeedsViewModel by viewModels()

    override val adapter: BaseQuickAdapter<Any, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<Any>() {
            // View types are keyed by the item's class
            override fun getDefItemViewType(position: Int): Int = data[position].javaClass.hashCode()

            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
                when (viewType) {
                    // Matches the class-hash view type from getDefItemViewType, so each item class
                    // in the data needs its own branch here; an item of any other class reaches
                    // the else branch and throws.
                    Exhibition::class.java.hashCode() -> {
                        val binding = ItemExhibitionFeedBigImageCardBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                        ExhibitionFeedBigImageCardHolder(binding, "相关展览", "相关展览列表")
                    }
                    RecommendSearchLabelsWrap::class.java.hashCode() -> {
                        val binding =
                            ItemRelatedExhibitionRecommendSearchLabelsBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        RecommendSearchLabelsHolder(binding)
                    }
                    else -> throw IllegalArgumentException("No match view type")
                }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected with the view lifecycle, so the title is rebuilt on each new count only while
        // the view exists.
        viewLifecycleOwner.collect(viewModel.receiveRelatedExhibitionCount) {
            setupTitle(it)
        }
    }

    /**
     * Builds the title as part1, the label name, part2 and a count suffix, with single spaces
     * around the name. With a count of 5 the tail reads " / 5 " followed by part3. A missing label
     * name gives an empty span, leaving two spaces between part1 and part2.
     */
    fun setupTitle(
        relatedExhibitionCount: Int
    ) {
        tvTitle.text = SpannableStringBuilder()
            .append(R.string.related_exhibition_title_part1.toResString(requireContext())).append(" ")
            .append(SpannableString(
                arguments?.getString(EXTRA_LABEL_NAME) ?: ""
            ).also {
                // Each span covers the whole label name: it is enlarged to 1.17 times the base
                // size, coloured dark, and set in the bold font when that font resource loads.
                it.setSpan(RelativeSizeSpan(1.17f), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(
                    ForegroundColorSpan(
                        R.color.black_222222.toResColor(requireContext())
                    ), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                it.setSpan(
                    ResourcesCompat.getFont(requireContext(), R.font.notosanssc_bold)?.let { font ->
                        AppTypefaceSpan(font)
                    }, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }).append(" ")
            .append(R.string.related_exhibition_title_part2.toResString(requireContext()))
            .append(SpannableString(
                " / $relatedExhibitionCount ${R.string.related_exhibition_title_part3.toResString(requireContext())}"
            ).also {
                // The count suffix is shrunk to 0.88 times the base size and coloured grey, which
                // sets it apart from the enlarged label name.
                it.setSpan(RelativeSizeSpan(0.88f), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(
                    ForegroundColorSpan(
                        R.color.gray_b0b6bb.toResColor(requireContext())
                    ), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            })
    }

    /**
     * The spacing values are passed as dimension resource ids, not pixels;
     * VerticalSpaceItemDecoration resolves them with the context.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.space_16,
            R.dimen.space_12,
            R.dimen.space_12,
            R.dimen.space_14,
            R.dimen.space_14
        )
    }

    /**
     * Keeps the top bar's title view for setupTitle and resets its alignment to start and its
     * typeface style to normal, so any bold text comes only from the span on the label name.
     */
    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        this.tvTitle = tvTitle
        tvTitle.apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Title clicks do nothing on this screen.
     */
    override fun onTitleClick(tvTitle: AppCompatTextView) {
    }

    @Subscribe
    fun onEvent(event: RefreshExhibitionWantSeeStateEvent) {
        // Finds the first exhibition whose id matches the event among the adapter items, updates
        // its wantStatus in place and redraws only that row. An id not in the list changes
        // nothing.
        adapter.data.filterIsInstance<Exhibition>().find {
            it.id == event.exhibitionId
        }?.let {
            it.wantStatus = event.isAdd
            adapter.notifyItemChanged(adapter.getItemPosition(it))
        }
    }
}
