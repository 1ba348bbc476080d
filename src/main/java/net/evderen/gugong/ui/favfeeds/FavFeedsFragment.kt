/*
 * Screen that shows one tab and pager page per favorite type. A top-bar add button opens a popup
 * for creating a folder in the current type or toggling manage mode. Manage mode locks tabs and
 * swiping, shows a move button and notifies the current child page. The move button sends the
 * current page's selected item ids and folders to the move-to-folder screen, then leaves manage
 * mode. A refresh event re-initializes the current child's view model, which is found by the pager
 * index in the child fragment list.
 */
package net.evderen.gugong.ui.favfeeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.google.android.material.tabs.TabLayoutMediator
import com.garranor.viewbindingdelegate.viewBinding
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.event.RefreshFavEvent
import net.evderen.gugong.databinding.FragmentFavFeedsBinding
import net.evderen.gugong.databinding.ViewPopupFavActionBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeFragment
import net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderFragment
import net.evderen.gugong.ui.widget.TextOrImageView
import org.greenrobot.eventbus.Subscribe

class FavFeedsFragment : BaseFragment(R.layout.fragment_fav_feeds),
    OnTopBarTitleSetupListener,
    OnTopBarAction1SetupListener {
    companion object {
        fun launch(context: Context) {
            val intent = generateBasicIntent(
                context,
                FavFeedsFragment::class.java,
                null,
                LaunchType.Basic,
                LaunchMode.Standard
            )

            val vastView = context as? Activity

            val options: ActivityOptionsCompat? = if (vastView != null) {
                val pairs = emptyArray<Pair<View, String>>()
                if (pairs.isNotEmpty()) ActivityOptionsCompat.makeSceneTransitionAnimation(
                    vastView,
                    *pairs
                ) else null
            } else null

            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, so the flag is added only in that case.
            ContextCompat.startActivity(
                context, intent.addFlags(
                    if (vastView == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0
                ), options?.toBundle()
            )
        }
    }

    private val binding by viewBinding<FragmentFavFeedsBinding> {
        // The isInitialized check stops the delegate's block from reading tabLayoutMediator before
        // onViewCreated has assigned it.
        if (::tabLayoutMediator.isInitialized && tabLayoutMediator.isAttached) {
            tabLayoutMediator.detach()
        }
    }

    /**
     * Assigned in onViewCreated and detached through the binding delegate's block.
     */
    lateinit var tabLayoutMediator: TabLayoutMediator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // A limit equal to the number of types keeps every page created, so each type's child
            // fragment stays in childFragmentManager.
            vpPager.offscreenPageLimit = FavType.entries.size
            vpPager.adapter =
                BaseViewPager2Adapter(
                    requireContext(),
                    childFragmentManager,
                    viewLifecycleOwner.lifecycle,
                    FavType.entries
                )

            // Both booleans go to TabLayoutMediator's autoRefresh and smoothScroll parameters.
            // Each tab takes its label from the FavType at the same position.
            tabLayoutMediator =
                TabLayoutMediator(
                    tlIndicator, vpPager, true, true
                ) { tab, position ->
                    tab.text = FavType.entries[position].getTabName(requireContext())
                }
            tabLayoutMediator.attach()

            btnMove.setOnSafeClickListener {
                val selectedId =
                    (childFragmentManager.fragments[vpPager.currentItem] as? ProvideFavSelectedItemsListener)?.provideFavSelectedItemsId()

                // With nothing selected the click does nothing, and manage mode stays on.
                if (selectedId.isNullOrEmpty()) {
                    return@setOnSafeClickListener
                }

                FavChangeItemToOtherFolderFragment.launch(
                    requireContext(),

                    (childFragmentManager.fragments[vpPager.currentItem] as? ProvideFavSelectedItemsListener)?.provideFavFolders()
                        .orEmpty(),

                    selectedId
                )
                // The move button is visible only in manage mode, so this toggle turns manage mode
                // off.
                toggleManageModel()
            }
        }
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        toiAction1.setImage(R.drawable.ic_action_add_new)
    }

    /**
     * A new popup is inflated on every click. Its manage label reads cancel while manage mode is
     * on and edit otherwise.
     */
    override fun onAction1Click(toiAction1: TextOrImageView) {
        val popupLayoutBinding = ViewPopupFavActionBinding.inflate(layoutInflater)

        popupLayoutBinding.tvManageFolder.setText(
            if (isManageModel) R.string.navigation_cancel else R.string.navigation_edit_fav
        )

        // The same dimension is used for both width and height.
        val popupWindow = PopupWindow(
            popupLayoutBinding.root,
            R.dimen.drama_video_list_width.toResDimenPx(requireContext()),
            R.dimen.drama_video_list_width.toResDimenPx(requireContext())
        )

        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.isFocusable = true
        popupWindow.isTouchable = true
        popupWindow.isOutsideTouchable = true

        // Both dimension offsets are negated, moving the popup left and up from the anchor's
        // lower-left corner.
        popupWindow.showAsDropDown(
            toiAction1,
            R.dimen.popup_x.toResDimenPx(requireContext()) * -1,
            R.dimen.popup_y.toResDimenPx(requireContext()) * -1
        )

        popupLayoutBinding.tvCreateFolder.setOnSafeClickListener {
            // Folder creation is ignored during manage mode, and the popup stays open.
            if (isManageModel) {
                return@setOnSafeClickListener
            }

            popupWindow.dismiss()
            CreateNewFavFolderWithTypeFragment.launch(
                requireContext(),
                FavType.entries[binding.vpPager.currentItem].type
            )
        }

        popupLayoutBinding.tvManageFolder.setOnSafeClickListener {
            popupWindow.dismiss()
            toggleManageModel()
        }
    }

    /**
     * Starts false. It drives the popup label, the create-folder guard and the tab, swipe and
     * button states.
     */
    private var isManageModel = false
    /**
     * Flips the mode. Turning it on disables every tab view and pager swiping so the current page
     * cannot change mid-selection, shows the move button and tells only the current child page the
     * new state. Turning it off reverses each step.
     */
    private fun toggleManageModel() {
        isManageModel = !isManageModel

        for (i in 0 until binding.tlIndicator.tabCount) {
            binding.tlIndicator.getTabAt(i)?.view?.isEnabled = !isManageModel
        }
        binding.vpPager.isUserInputEnabled = !isManageModel
        binding.btnMove.visibility = if (isManageModel) View.VISIBLE else View.GONE
        (childFragmentManager.fragments[binding.vpPager.currentItem] as? OnFavItemsManageModelSwitchListener)?.onFavItemsManagerModelSwitch(
            isManageModel
        )
    }

    /**
     * EventBus handler that calls initialize on the current page's view model when that child is a
     * refresh and load-more fragment. Other pages are left as they are.
     */
    @Subscribe
    fun onEvent(event: RefreshFavEvent) {
        (childFragmentManager.fragments[binding.vpPager.currentItem] as? BaseRefreshAndLoadMoreFragment<*>)?.viewModel?.initialize()
    }

    /**
     * Title setup and clicks are forwarded to a shared delegate bound to the favorites title
     * string.
     */
    private val titleDelegate = OnTopBarTitleSetupListener.CommonTitle(R.string.label_fav_feeds)

    override fun onTitleSetup(tvTitle: AppCompatTextView) = titleDelegate.onTitleSetup(tvTitle)
    override fun onTitleClick(tvTitle: AppCompatTextView) = titleDelegate.onTitleClick(tvTitle)
}
