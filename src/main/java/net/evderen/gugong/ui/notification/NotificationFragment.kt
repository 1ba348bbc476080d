/*
 * Shows the information centre as a set of swipeable tabs, with one page and one tab title for
 * each entry of NotificationTab. onViewCreated builds the pager adapter and then a
 * TabLayoutMediator that links the tab strip to the pager. The mediator is stored in a field so
 * that the view binding's teardown callback can detach it when the view goes away. The companion
 * launch function opens this screen through generateBasicIntent rather than a fragment
 * transaction.
 */
package net.evderen.gugong.ui.notification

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
import net.evderen.gugong.databinding.FragmentNotificationBinding
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_notification),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.information_center) {

    /**
     * Set only in onViewCreated, so it stays uninitialized if the view is torn down before that
     * runs; the binding callback checks for this.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator

    private val binding: FragmentNotificationBinding by viewBinding<FragmentNotificationBinding> {
        // Detach the mediator when the view binding is destroyed
        if (::tabLayoutMediator.isInitialized) {
            tabLayoutMediator.detach()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Pages use childFragmentManager and the view lifecycle, so they are tied to this
            // fragment's view and not to the fragment instance.
            vpPager.adapter = BaseViewPager2Adapter(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle,
                tabs = NotificationTab.entries,
            )

            // The two true arguments turn on auto-refresh and smooth scrolling. The titles come
            // from the same NotificationTab.entries list given to the adapter, so tab n and page n
            // always describe the same entry.
            tabLayoutMediator = TabLayoutMediator(tlIndicator, vpPager, true, true) { tab, position ->
                with(NotificationTab.entries[position]) {
                    tab.setText(titleRes)
                }
            }
            tabLayoutMediator.attach()
        }
    }

    companion object {
        fun launch(context: Context) {
            // No shared elements are passed, so the first branch below is taken and options ends
            // up null.
            val pairs = arrayOf<Pair<View, String>>()
            // Shared element transitions need the hosting activity
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    NotificationFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }
}
