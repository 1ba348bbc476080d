/*
 * Hosts a tabbed pager with one page per LikeType entry. The ViewPager2 adapter and the
 * TabLayoutMediator's tab labels both index LikeType.entries, so each tab's position matches its
 * page's position. The mediator is created and attached in onViewCreated, and it is detached in
 * the binding's cleanup callback.
 */
package net.evderen.gugong.ui.like_feeds

import android.content.Context
import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayoutMediator
import com.garranor.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.launchFragment
import net.evderen.gugong.databinding.FragmentBasePagerWithTabBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

@AndroidEntryPoint
class LikeFeedsFragment : Hilt_LikeFeedsFragment(R.layout.fragment_base_pager_with_tab), OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.title_like_feeds) {

    companion object {

        fun launch(context: Context) {
            launchFragment<LikeFeedsFragment>(context)
        }

    }

    private lateinit var tabLayoutMediator: TabLayoutMediator

    private val binding: FragmentBasePagerWithTabBinding by viewBinding {
        // The isInitialized check is needed because this cleanup can run even if onViewCreated
        // never assigned the mediator.
        if (::tabLayoutMediator.isInitialized && tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            vpPager.adapter =
                BaseViewPager2Adapter(requireContext(), childFragmentManager, viewLifecycleOwner.lifecycle, LikeType.entries)
            // The two flags are autoRefresh and smoothScroll, so tabs are rebuilt when the
            // adapter's data changes and tab taps scroll smoothly.
            tabLayoutMediator = TabLayoutMediator(tlIndicator, vpPager, true, true) { tab, position ->
                tab.text = LikeType.entries[position].getTabName(requireContext())
            }
            // Attach only after vpPager.adapter is set, because the mediator requires an adapter
            // at attach time.
            tabLayoutMediator.attach()
        }
    }

}
