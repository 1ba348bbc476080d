/*
 * Hosts the app's main screen, where four tab fragments share one container and the bottom tab
 * views switch which one is visible. onCreate runs setup in a fixed order: the first-launch guide
 * overlay, back handling, tab creation, then upgrade and questionnaire checks whose results come
 * back through view model flows, and finally any push payload in the launching intent. All tab
 * switching goes through handleBottomTabClick, which setup, the profile tab, and the
 * JumpToHomeEvent handler all call. An open floating menu, checked through FloatingMenuView,
 * blocks tab switches and takes a back press.
 */
package net.evderen.gugong.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import androidx.fragment.app.commitNow
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.components.settings.AppGlobalSettings
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.event.JumpToHomeEvent
import net.evderen.gugong.databinding.ActivityMainBinding
import net.evderen.gugong.thirdparty.utils.HandlerUtils
import net.evderen.gugong.ui.app_upgrade.AppUpgradeActivity
import net.evderen.gugong.ui.base.BaseActivity
import androidx.fragment.app.Fragment
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.exhibition.ExhibitionFragment
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.explore.ExploreFragment
import net.evderen.gugong.ui.internal_map.InternalMapFragment
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.profile.ProfileFragment
import net.evderen.gugong.ui.questionnaire.QuestionnaireDialog
import net.evderen.gugong.ui.widget.FloatingMenuView
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(R.layout.activity_main) {

    @Suppress("MemberVisibilityCanBePrivate")
    var isDoubleBackToExitPressedOnce = false

    @Suppress("MemberVisibilityCanBePrivate")
    val exitBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isDoubleBackToExitPressedOnce) {
                    finish()
                } else {
                    if (FloatingMenuView.isShowing(mActivity)) {
                        FloatingMenuView.dismiss(mActivity)
                    } else {
                        isDoubleBackToExitPressedOnce = true
                        R.string.double_press_back_to_exit.toast(mContext)
                        HandlerUtils.postDelay(1000) { isDoubleBackToExitPressedOnce = false }
                    }
                }
            }
        }

    private val binding by viewBinding<ActivityMainBinding>()

    private val viewModel: MainViewModel by viewModels()

    @Suppress("MemberVisibilityCanBePrivate")
    val fragments: List<Fragment> by lazy {
        listOf(
            ExhibitionFragment(),
            InternalMapFragment(),
            ExploreFragment(),
            ProfileFragment(),
        ).mapIndexed { index, fragment ->
            supportFragmentManager.findFragmentByTag("main_tab_$index") ?: fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoShowFirstLaunchGuide()
        handleBackPress()
        setupBottomTabs()
        checkAppVersion()
        checkQuestionnaire()
        viewModel.getRecommendSearchKeyword()
        // a push that started the app: SplashActivity passes its extras on to this first intent
        handlePushClick(intent)
    }

    private fun checkQuestionnaire() {
        // The collector is attached before the check below starts. Only a successful, non-null
        // questionnaire opens the dialog.
        collect(viewModel.receiveQuestionnaireResult) { state ->
            state.onSuccessful { questionnaire ->
                if (questionnaire != null) {
                    QuestionnaireDialog.launch(supportFragmentManager, questionnaire)
                }
            }
        }
        viewModel.checkQuestionnaire()
    }

    private fun checkAppVersion() {
        // Uses the same pattern as the questionnaire: a successful, non-null upgrade result opens
        // AppUpgradeActivity, and null shows nothing.
        collect(viewModel.receiveAppUpgradeResult) { state ->
            state.onSuccessful { upgrade ->
                if (upgrade != null) {
                    AppUpgradeActivity.launch(mActivity, upgrade)
                }
            }
        }
        viewModel.checkAppVersion()
    }

    // Overlays the guide image on the decor view until it is tapped once
    @Suppress("MemberVisibilityCanBePrivate")
    fun autoShowFirstLaunchGuide() {
        // Once the saved flag is set, the overlay is never built again.
        if (AppGlobalSettings.isLaunchAppGuideShowed((mContext))) return
        val repDecorView = (window?.decorView as? ViewGroup)
        // If the window has no ViewGroup decor view, no overlay is shown and the flag stays unset,
        // so the next launch tries again.
        if (repDecorView != null) {
            val guideContainer = FrameLayout(mContext).apply {
                setBackgroundResource(R.color.background_translucent_high)
                // Maximum elevation draws the overlay above every other child of the decor view.
                elevation = Float.MAX_VALUE
                // A tap anywhere on the dim layer removes it and saves the flag, so the guide
                // appears only until it is first dismissed.
                setOnSafeClickListener {
                    (window?.decorView as? ViewGroup)?.removeView(it)
                    AppGlobalSettings.saveLaunchAppGuideShowed(mContext)
                }
            }
            val guide = AppCompatImageView(mContext).apply {
                val lp = FrameLayout.LayoutParams(R.dimen.dp_247.toResDimenPx(mContext), R.dimen.dp_398.toResDimenPx(mContext))
                lp.gravity = Gravity.TOP or Gravity.END
                // setMargins takes left, top, right and bottom. With TOP|END gravity, the image
                // sits dp_85 below the top and dp_209 in from the right edge.
                lp.setMargins(lp.leftMargin, R.dimen.dp_85.toResDimenPx(mContext), R.dimen.dp_209.toResDimenPx(mContext), lp.bottomMargin)
                layoutParams = lp
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.drawable.ic_first_launch_guide)
            }
            guideContainer.addView(guide)
            repDecorView.addView(guideContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun handleBackPress() {
        // Passing this as owner ties the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, exitBackPressedCallback)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setupBottomTabs() {
        // commitNow applies at once, so every fragment is added and hidden before the tab click
        // below runs show. Fragments restored by tag are already added and are only hidden.
        supportFragmentManager.commitNow(allowStateLoss = true) {
            fragments.forEachIndexed { index, fragment ->
                if (!fragment.isAdded) add(R.id.fl_container, fragment, "main_tab_$index")
                hide(fragment)
            }
        }
        binding.tvExhibition.setOnSafeClickListener(::handleBottomTabClick)
        binding.tvInternalMap.setOnSafeClickListener(::handleBottomTabClick)
        binding.tvExplore.setOnSafeClickListener(::handleBottomTabClick)
        // Without a login the profile tab is not selected. LoginFragment opens instead and the
        // current tab stays.
        binding.tvProfile.setOnSafeClickListener {
            if (UserManager.isLogin(mContext)) {
                handleBottomTabClick(it)
            } else {
                LoginFragment.launch(this)
            }
        }
        // Starts on the first tab, index 0.
        handleBottomTabClick(binding.tvExhibition)
    }

    // Selects the clicked tab and shows the fragment at the same position
    @Suppress("MemberVisibilityCanBePrivate")
    fun handleBottomTabClick(clickedTab: View) {
        // No tab changes while the floating menu is open.
        if (FloatingMenuView.isShowing(mActivity)) return
        val rootView = clickedTab.parent as ViewGroup
        // The child's position among its siblings is used as the fragment index. Example: clicking
        // the third child (index 2) selects it, deselects the rest, shows fragments[2],
        // ExploreFragment, and hides the other three.
        rootView.children.forEachIndexed { index, view ->
            view.isSelected = view === clickedTab
            if (view === clickedTab) {
                supportFragmentManager.commitNow(allowStateLoss = true) {
                    fragments.forEachIndexed { _, f ->
                        if (f !== fragments[index]) hide(f) else show(f)
                    }
                }
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handlePushClick(intent)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun handlePushClick(intent: Intent?) {
        // The extras must hold type "exhibition" and a non-null id. Anything else returns without
        // action.
        if (intent == null) return
        val bundle = intent.extras ?: return
        val type = bundle.getString("type") ?: return
        if (type != "exhibition") return
        val id = bundle.getString("id") ?: return
        // After 1000 ms it records the entry with the id as a parameter, then opens the exhibition
        // detail for that id.
        HandlerUtils.postDelay(1000) {
            onEvent(
                "exhibit_enter_2024",
                addEventParam("page_name", "推送通知")
                    .addParam("module_name", "通知")
                    .addParam("exhibitn_type", id)
            )
            ExhibitionDetailFragment.launch(this, id)
        }
    }

    @Subscribe
    fun onEvent(event: JumpToHomeEvent) {
        // Returns to the exhibition tab the same way as a click on it, so it is also ignored while
        // the floating menu is open.
        handleBottomTabClick(binding.tvExhibition)
    }
}
