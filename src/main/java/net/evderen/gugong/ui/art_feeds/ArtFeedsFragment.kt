/*
 * Shows the art feeds as a pager with one tab per category, and lets the user narrow the feeds by
 * labels or change their sort order. The label list from the initial load is kept as the full set
 * offered to the filter selector. Choices come back through the two strategy callbacks, which
 * update the view model and post sticky events on Bus. Picking any label hides the tabs, locks
 * swiping and shows the chosen labels instead. The sticky events are removed when the view is
 * destroyed.
 */
package net.evderen.gugong.ui.art_feeds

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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.getStatusBarHeight
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.ArtFeedsChangeLabelsEvent
import net.evderen.gugong.data.event.ArtFeedsChangeSortEvent
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.databinding.FragmentArtFeedsBinding
import net.evderen.gugong.ui.base.BaseLoadingFragment
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.fragment.FeedsSortSelectorFragment
import net.evderen.gugong.ui.components.fragment.FeedsSortType
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.decoration.HorizontalSpaceItemDecoration

@AndroidEntryPoint
class ArtFeedsFragment : Hilt_ArtFeedsFragment<List<ArtLabel>>(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.art_feeds_title),
    OnTopBarAction1SetupListener by OnTopBarAction1SetupListener.MenuAction1(),
    OnTopBarAction0SetupListener by OnTopBarAction0SetupListener.SearchAction0(),
    FeedsSortSelectorFragment.OnSelectedSortStrategy,
    ArtFeedsFilterSelectorFragment.OnSelectedFilterStrategy {
    lateinit var binding: FragmentArtFeedsBinding
    override val viewModel: ArtFeedsViewModel by viewModels()
    override val layoutResId: Int
        get() = R.layout.fragment_art_feeds
    /**
     * Kept as fields so that onDestroyView can pass these same event objects to
     * Bus.removeStickyEvent.
     */
    val sortEvent = ArtFeedsChangeSortEvent()
    val filterEvent = ArtFeedsChangeLabelsEvent()

    // Offset that places the filter selector below the status bar and the top bar
    val filterMarginTop: Int by lazy { requireContext().getStatusBarHeight() + R.dimen.topbar_height.toResDimenPx(requireContext()) }
    /**
     * Full set of labels offered by the filter selector. It is replaced only after a load that
     * succeeds with at least one label, so a failed or empty result keeps the labels it already
     * holds.
     */
    val totalFilters = mutableListOf<ArtLabel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates layoutResId. Binding happens only when a view comes back, and
        // setupViews then relies on binding being set.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let {
            binding = FragmentArtFeedsBinding.bind(view)
        }
        return view
    }

    override fun setupViews() {
        super.setupViews()
        // The page limit equals the number of categories, so every category page is kept once
        // created rather than rebuilt while swiping.
        binding.vpPager.offscreenPageLimit = ArtFeedsCategory.entries.size
        binding.vpPager.adapter = BaseViewPager2Adapter(
            requireContext(),
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            ArtFeedsCategory.entries,
        )
        // Tab titles come from the same entries list the adapter uses, so tab position n always
        // labels page n.
        TabLayoutMediator(binding.tlIndicator, binding.vpPager) { tab, position ->
            tab.setText(ArtFeedsCategory.entries[position].categoryNameResId)
        }.attach()

        binding.rvFilterList.addItemDecoration(
            HorizontalSpaceItemDecoration(
                requireContext(),
                R.dimen.detail_small_padding
            )
        )
        // Lists the names of the selected labels. Its data is replaced on every call to
        // onSelectedFilterStrategy.
        binding.rvFilterList.adapter = object :
            BaseQuickAdapter<ArtLabel, BaseViewHolder>(R.layout.item_selected_filter) {
            override fun convert(holder: BaseViewHolder, item: ArtLabel) {
                holder.setText(R.id.tv_name, item.name)
            }
        }

        binding.ivFilter.setOnSafeClickListener {
            ArtFeedsFilterSelectorFragment.show(
                childFragmentManager,
                viewModel.selectedLabels,
                totalFilters,
                filterMarginTop,
            )
        }
        binding.ivSort.setOnSafeClickListener {
            FeedsSortSelectorFragment.show(childFragmentManager, viewModel.sortType)
        }

        // A label passed by launch starts the screen already filtered to that single label,
        // through the same path as a user's choice. When launch gets no label, the bundle holds
        // null and this step is skipped.
        arguments?.getSerializable("EXTRA_ART_LABEL")?.let {
            if (it is ArtLabel) {
                onSelectedFilterStrategy(listOf(it))
            }
        }
    }

    override fun onInitializeDone(data: List<ArtLabel>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // Guards totalFilters against being cleared by an error or an empty list.
        if (error == null && data != null && data.isNotEmpty()) {
            totalFilters.clear()
            totalFilters.addAll(data)
        }
    }

    override fun onSelectedSortStrategy(sortType: FeedsSortType) {
        viewModel.sortType = sortType
        // The event is sticky, so a subscriber that registers after this post still receives the
        // latest sort.
        Bus.postSticky(sortEvent.setSortType(sortType))
    }

    override fun onSelectedFilterStrategy(selectedFilters: List<ArtLabel>) {
        // An empty selection, for example after clearing all filters, brings back the tabs and
        // swiping and hides the label row. One or more labels does the reverse.
        binding.vpPager.isUserInputEnabled = selectedFilters.isEmpty()
        binding.tlIndicator.isVisible = selectedFilters.isEmpty()
        binding.rvFilterList.isVisible = selectedFilters.isNotEmpty()
        (binding.rvFilterList.adapter as? BaseQuickAdapter<ArtLabel, *>)
            ?.setNewInstance(selectedFilters.toMutableList())
        viewModel.setNewSelectedLabels(selectedFilters)
        // The same list goes to the view model and to the sticky Bus event, so both hold the
        // current selection.
        Bus.postSticky(filterEvent.setSelectedLabels(selectedFilters))
    }

    override fun onDestroyView() {
        // Removes the sticky events before the view goes away.
        Bus.removeStickyEvent(sortEvent)
        Bus.removeStickyEvent(filterEvent)
        super.onDestroyView()
    }

    companion object {
        fun launch(context: Context, artLabel: ArtLabel? = null) {
            val bundle = bundleOf("EXTRA_ART_LABEL" to artLabel)
            // No shared elements, so no scene transition options are built
            val pairs = arrayOf<Pair<View, String>>()
            // pairs is always empty here, so activity is the context cast to Activity, or null for
            // any other context, and options stays null.
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // With no activity, FLAG_ACTIVITY_NEW_TASK is added, because Android requires it to
            // start an activity from a context that is not an activity.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    ArtFeedsFragment::class.java,
                    bundle,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }
}
