/*
 * Hosts a tabbed pager of footprint lists, with one tab and one page for each FootprintType entry,
 * under a fixed top-bar title. launch opens it as its own screen through a generated basic intent.
 * onViewCreated sets the pager adapter before it attaches the TabLayoutMediator that names the
 * tabs. The mediator is kept in a field so that the binding's cleanup block can detach it.
 */
package net.evderen.gugong.ui.footprint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.google.android.material.tabs.TabLayoutMediator
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.databinding.FragmentBasePagerWithTabBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

@AndroidEntryPoint
class FootprintFeedsFragment : Hilt_FootprintFeedsFragment(R.layout.fragment_base_pager_with_tab),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.my_footprints) {
    /**
     * The block given to the delegate detaches the mediator only if one exists and is attached.
     */
    private val binding by viewBinding<FragmentBasePagerWithTabBinding> {
        tabLayoutMediator?.run {
            if (isAttached) {
                detach()
            }
        }
    }
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        fun launch(context: Context) {
            val sharedElements = emptyArray<Pair<View, String>>()
            // Shared-element transitions need the hosting activity
            val activity = if (sharedElements.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && sharedElements.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            } else {
                null
            }
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    FootprintFeedsFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vpPager.adapter =
            BaseViewPager2Adapter(
                requireContext(),
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                FootprintType.entries
            )
        // The two true arguments turn on automatic tab refresh and smooth scrolling. Tab positions
        // index FootprintType.entries, the same list the adapter received, so each tab's name
        // matches its page.
        tabLayoutMediator = TabLayoutMediator(
            binding.tlIndicator,
            binding.vpPager,
            true, true
        ) { tab, position ->
            val type = FootprintType.entries[position]
            tab.setText(type.getTabName(requireContext()))
        }
        // The mediator must be attached after the pager has its adapter, because
        // TabLayoutMediator.attach throws if the ViewPager2 has none.
        tabLayoutMediator?.attach()
    }
}
