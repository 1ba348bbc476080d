/*
 * Shows search results for one search key in tabs hosted by a ViewPager2, and lets the user edit
 * and resubmit the query. The key comes in through the fragment arguments and is posted as a
 * sticky Bus event when the view is created. Each new search posts a new sticky key the same way.
 * Result-count events from Bus rewrite the tab titles. The tab mediator and page callback are
 * attached in onViewCreated and released when the binding is cleared, and the argument key's
 * sticky event is removed in onDestroyView.
 */
package net.evderen.gugong.ui.search_result

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.hideKeyboard
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.utils.SpaceInputFilter
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.SearchArtResultCountEvent
import net.evderen.gugong.data.event.SearchExhibitionResultCountEvent
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.databinding.FragmentSearchResultBinding
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsAdapter
import net.evderen.gugong.ui.search.SearchViewModel
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment(R.layout.fragment_search_result) {
    companion object {
        private const val KEY_SEARCH_KEY = "EXTRA_SEARCH_KEY"

        /**
         * Puts the key in a bundle and starts an intent that generateBasicIntent builds for this
         * fragment class, with no action bar and standard launch mode.
         */
        fun launch(context: Context, searchKey: SearchKey) {
            val bundle = bundleOf(
                KEY_SEARCH_KEY to searchKey
            )
            val activity = context as? Activity
            // Outside an activity the intent needs its own task
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    SearchResultFragment::class.java,
                    bundle,
                    LaunchType.NoActionBar,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                null
            )
        }
    }

    /**
     * This block runs when the binding is cleared, so the mediator and page callback are let go
     * together with the view pager.
     */
    private val binding: FragmentSearchResultBinding by viewBinding {
        tabLayoutMediator?.detach()
        vpPager.unregisterOnPageChangeCallback(onPageChange)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Lazy and built from viewLifecycleOwner, so it must first be touched only after a view
     * exists, as onViewCreated does.
     */
    private val adapter by lazy {
        BaseViewPager2Adapter(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            tabs = SearchResultTab.entries
        )
    }

    /**
     * The list-style button is visible only while the selected page position equals Exhibition's
     * ordinal.
     */
    private val onPageChange by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                requireView().findViewById<View>(R.id.iv_list_style).isVisible =
                    (SearchResultTab.Exhibition.ordinal == position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnSafeClickListener { finish() }

        // A missing argument, or one of another type, gives null, and the search field starts
        // empty.
        val searchKey = arguments?.getSerializable(KEY_SEARCH_KEY) as? SearchKey
        binding.etSearch.setText(searchKey?.name.orEmpty())
        // Puts the cursor after the prefilled text.
        binding.etSearch.setSelection(binding.etSearch.editableText?.length ?: 0)

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.ivSearch.performClick()
            }
            // Returning true consumes every editor action, not only the search action.
            true
        }
        binding.etSearch.filters = arrayOf(SpaceInputFilter())

        binding.ivSearch.setOnSafeClickListener {
            // The key is built from the current text, and empty text gives an empty name.
            val sKey = SearchKey("", binding.etSearch.editableText?.toString().orEmpty())
            SearchViewModel.saveNewSearchKeyToHistory(requireContext(), sKey)
            // It is sticky, so a subscriber that registers later still gets the latest key.
            Bus.postSticky(sKey)
            binding.etSearch.hideKeyboard()
        }

        binding.ivListStyle.setOnSafeClickListener {
            val fragment =
                adapter.getFragmentWithPosition(SearchResultTab.Exhibition.ordinal) as? SearchExhibitionResultFragment
            // This is null while the exhibition page fragment doesn't exist yet, and the button
            // then ends up unselected.
            val cardStyle = fragment?.switchListStyle()
            it.isSelected = cardStyle == ExhibitionFeedsAdapter.CardStyle.BigImage
        }

        // The limit equals the tab count, so every page is kept alive off screen.
        binding.vpPager.offscreenPageLimit = SearchResultTab.entries.size
        binding.vpPager.registerOnPageChangeCallback(onPageChange)
        binding.vpPager.adapter = adapter

        // The two true flags are autoRefresh and smoothScroll. Each tab's title comes from its
        // entry's titleRes.
        tabLayoutMediator = TabLayoutMediator(
            binding.tlIndicator,
            binding.vpPager,
            true,
            true
        ) { tab, position ->
            tab.setText(SearchResultTab.entries[position].titleRes)
        }
        tabLayoutMediator?.attach()

        // The argument key is re-posted each time the view is created, so the pages search for it
        // again.
        val sKey = arguments?.getSerializable(KEY_SEARCH_KEY)
        if (sKey is SearchKey) {
            Bus.postSticky(sKey)
        }
    }

    override fun onDestroyView() {
        // Only the key from the arguments is removed here. Keys posted by the search button stay
        // sticky.
        val sKey = arguments?.getSerializable(KEY_SEARCH_KEY)
        if (sKey is SearchKey) {
            Bus.removeStickyEvent(sKey)
        }
        super.onDestroyView()
    }

    @Subscribe
    fun onEvent(event: SearchExhibitionResultCountEvent) {
        // The title becomes the exhibition label, a space, then the count. For example, a count of
        // 12 gives "<label> 12".
        binding.tlIndicator.getTabAt(SearchResultTab.Exhibition.ordinal)?.apply {
            text = "${R.string.exhibition.toResString(requireContext())} ${event.count}"
        }
    }

    @Subscribe
    fun onEvent(event: SearchArtResultCountEvent) {
        // Same as the exhibition handler, but for the art tab.
        binding.tlIndicator.getTabAt(SearchResultTab.Art.ordinal)?.apply {
            text = "${R.string.art.toResString(requireContext())} ${event.count}"
        }
    }
}
