/*
 * Runs the account deletion screen, where the user first proves they own the account and then
 * gives a reason and deletes it. The proof asked for depends on the stored login platform. Email
 * accounts enter an email and a pin code sent to it, while QQ, Sina Weibo and Wechat accounts
 * re-authorize through ThirdPartyManager. Text watchers and a countdown Timer keep the fetch and
 * verify buttons enabled only for valid input, and the delete button is turned on by a successful
 * verification result. Results come from two view models as flows collected on the view lifecycle.
 */
package net.evderen.gugong.ui.delete_account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.hideKeyboard
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.common.utils.Timer
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.components.user.UserManager.LoginPlatform
import net.evderen.gugong.data.event.DeleteUserSuccessEvent
import net.evderen.gugong.data.event.JumpToHomeEvent
import net.evderen.gugong.databinding.FragmentDeleteAccountBinding
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.auth.AuthType
import net.evderen.gugong.thirdparty.auth.IUser
import net.evderen.gugong.thirdparty.auth.OnAuthListener
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel
import net.evderen.gugong.ui.components.viewmodel.FetchPinType
import net.evderen.gugong.ui.widget.LoadingView

/**
 * Hilt injects this fragment, and the top bar title comes from the delegated CommonTitle with the
 * delete-account title string.
 */
@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment(R.layout.fragment_delete_account),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.fragment_title_delete_account) {


    companion object {

        /**
         * Opens this fragment as its own screen through generateBasicIntent with the Basic launch
         * type and Standard launch mode.
         */
        fun launch(context: Context) {
            val pairs = arrayOf<Pair<View, String>>()
            // Without shared elements only a direct Activity context is used, otherwise the host activity is looked up
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // With no Activity to start from, the plain context is used and FLAG_ACTIVITY_NEW_TASK
            // is added, because Android requires it when starting an activity from a non-Activity
            // context. For example, an Application context gives a null activity and the flag is
            // added, while an Activity context gives flag 0.
            ContextCompat.startActivity(
                activity ?: context,
                generateBasicIntent(
                    context,
                    DeleteAccountFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets the host window so the soft keyboard neither resizes nor pans the layout, and does
        // so before any view of this fragment is created.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    val binding by viewBinding<FragmentDeleteAccountBinding>()
    /**
     * Both view models are scoped to this fragment, so they survive configuration changes but not
     * the fragment itself.
     */
    val viewModel: DeleteAccountViewModel by viewModels()
    val fetchPinCodeViewModel: FetchPinCodeViewModel by viewModels()
    /**
     * The timer is lazy because viewLifecycleOwner only exists once the view is created. Its first
     * access must come from onViewCreated or later, here setupCountdown or a text watcher.
     */
    val timer by lazy {
        Timer(
            viewLifecycleOwner.lifecycleScope,
            R.string.undefined_undefined_zero.toResString(requireContext())
        )
    }

    /**
     * Wires input validation and buttons, picks the verification layout from the login platform,
     * then starts collecting the timer state and the three result flows for fetch, verify and
     * delete.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            tvLabelEnterDeleteUserReasonTips.setTextEx(R.string.tv_label_enter_delete_user_reason_tips.toResString(requireContext()))

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // While the countdown runs, the fetch button stays disabled whatever is typed.
                    // Once the timer stops, setupCountdown re-enables it if the email is valid.
                    if (!timer.timerStateFlow.value.isRunning) {
                        btnFetchPinCode.isEnabled = TextUtils.isValidEmail(s)
                    }

                    // Verify needs both inputs valid, so a valid email with an empty pin code
                    // leaves it disabled.
                    btnVerifyEmail.isEnabled =
                        TextUtils.isValidEmail(s) && TextUtils.isValidPinCode(etPinCode.editableText)
                }
            })

            etPinCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Applies the same rule from the pin field's side, so whichever field changes
                    // last decides the button state.
                    btnVerifyEmail.isEnabled =
                        TextUtils.isValidEmail(etEmail.editableText) && TextUtils.isValidPinCode(s)
                }
            })

            btnFetchPinCode.setOnSafeClickListener {
                // A null editable becomes an empty string before the email check, and nothing is
                // sent unless the check passes.
                val email = etEmail.editableText?.toString() ?: ""
                if (TextUtils.isValidEmail(email)) {
                    //倒计时开始
                    timer.toggleTime()
                    // The countdown is toggled before the request is made, so the button is locked
                    // even while the request is still running.
                    fetchPinCodeViewModel.fetchPinCode(email, FetchPinType.ACCOUNT_CANCELLATION)
                }
            }

            btnVerifyEmail.setOnSafeClickListener {
                viewModel.verifyEmail(
                    etEmail.editableText.toString(),
                    etPinCode.editableText.toString()
                )
            }

            btnDeleteUser.setOnSafeClickListener {
                // A null or empty reason only shows a toast and sends no request. This button is
                // enabled by the verification-success handler below.
                if (etReason.editableText.isNullOrEmpty()) {
                    R.string.please_input_reason_for_account_logoff_1.toast(requireContext())
                } else {
                    viewModel.deleteUser()
                }
            }


            // QQ, Sina Weibo and Wechat share one layout that differs only in logo, success logo
            // and name, while Email switches to the email and pin form.
            when (UserManager.getLoginPlatform(requireContext())) {
                LoginPlatform.QQ -> changeToThirdPartyState(
                    loginPlatform = LoginPlatform.QQ,
                    platformLogoRes = R.drawable.ic_delete_account_qq,
                    platformLogoSuccessRes = R.drawable.ic_delete_account_qq_success,
                    platformNameRes = R.string.text_base_qq
                )
                LoginPlatform.SinaWeibo -> changeToThirdPartyState(
                    loginPlatform = LoginPlatform.SinaWeibo,
                    platformLogoRes = R.drawable.ic_delete_account_sina,
                    platformLogoSuccessRes = R.drawable.ic_delete_account_sina_success,
                    platformNameRes = R.string.text_base_sina_weibo
                )
                LoginPlatform.Wechat -> changeToThirdPartyState(
                    loginPlatform = LoginPlatform.Wechat,
                    platformLogoRes = R.drawable.ic_delete_account_wechat,
                    platformLogoSuccessRes = R.drawable.ic_delete_account_wechat_success,
                    platformNameRes = R.string.text_base_wechat
                )
                LoginPlatform.Email -> changeToEmailState()
            }

            // This is the first access of the lazy timer, which binds it to the current view
            // lifecycle scope.
            setupCountdown()

            //locate 获取验证码
            viewLifecycleOwner.collect(fetchPinCodeViewModel.fetchPinCodeFlow) { result ->
                result.onFailed {
                    // Re-enables fetching after a failed request so the user can retry, and shows
                    // the error through LoadingView.
                    btnFetchPinCode.isEnabled = true
                    LoadingView.toFailed(requireActivity(), throwable = it)
                }
            }

            //locate 验证状态
            viewLifecycleOwner.collect(viewModel.receiveVerifyState) { result ->
                result.onSuccessful {
                    //启用注销按钮
                    binding.btnDeleteUser.isEnabled = true
                    R.string.verification_completed_1.toast(requireContext())

                    //收起键盘
                    root.hideKeyboard()
                }.onFailed {
                    LoadingView.toFailed(requireActivity(), throwable = it)
                }
            }

            //locate 注销状态
            viewLifecycleOwner.collect(viewModel.receiveDeleteUserState) { result ->
                result.onSuccessful {
                    //跳转到注销成功页面
                    DeleteAccountSuccessFragment.launch(requireContext())

                    // Each event is posted in its own runCatching, so a failure creating or
                    // posting one is only logged and does not skip the other event or finish().
                    // newInstance needs a public no-argument constructor on the event class.
                    runCatching {
                        Bus.post(JumpToHomeEvent::class.java.newInstance())
                    }.onFailure {
                        it.e()
                    }

                    runCatching {
                        Bus.post(DeleteUserSuccessEvent::class.java.newInstance())
                    }.onFailure {
                        it.e()
                    }

                    // Called last, after the success screen is launched and both events are
                    // posted.
                    finish()
                }.onFailed {
                    LoadingView.toFailed(requireActivity(), throwable = it)
                }
            }
        }
    }

    /**
     * Each timer emission first updates the fetch button's enabled state in onEach and then its
     * label. For example, a running state with displaySeconds 42 shows "42s", and a stopped state
     * shows displaySeconds with no suffix.
     */
    @SuppressLint("SetTextI18n")
    fun setupCountdown() {
        binding.apply {
            viewLifecycleOwner.collect(timer.timerStateFlow.onEach {
                btnFetchPinCode.isEnabled =
                    TextUtils.isValidEmail(etEmail.editableText) && !it.isRunning
            }) {
                btnFetchPinCode.text = "${it.displaySeconds}${if (it.isRunning) "s" else ""}"
            }
        }
    }

    /**
     * Shows the email form in place of the third-party one and focuses the email field with the
     * keyboard open.
     */
    fun changeToEmailState() {
        binding.apply {
            llThirdLoginVerifyContainer.isVisible = false
            llEmailLoginVerifyContainer.isVisible = true
            etEmail.showKeyboard()
        }
    }

    /**
     * Shows the third-party container with a label built from the platform name and the platform
     * logo. Tapping the logo maps the stored login platform to an AuthType, throwing
     * IllegalStateException for Email, and runs ThirdPartyManager.authorize. On success it hides
     * the tips, swaps in the success logo, marks the state as verified and passes the user's
     * openId and code to verifyThirdParty, with nulls turned into empty strings. A failed
     * authorization changes nothing.
     */
    fun changeToThirdPartyState(
        loginPlatform: LoginPlatform,
        @DrawableRes platformLogoRes: Int,
        @DrawableRes platformLogoSuccessRes: Int,
        @StringRes platformNameRes: Int,
    ) {
        binding.apply {
            llThirdLoginVerifyContainer.isVisible = true
            llEmailLoginVerifyContainer.isVisible = false
            tvPlatformVerifyState.text =
                R.string.label_log_in_to_verify_with_platform_1.toResString(
                    requireContext(),
                    platformNameRes.toResString(requireContext())
                )
            ivPlatformLogo.setImageResource(platformLogoRes)
            ivPlatformLogo.setOnSafeClickListener {
                // The platform is read again at tap time rather than taken from loginPlatform. In
                // the calls shown it is only one of the three third-party platforms, so the Email
                // branch is not reached.
                val authType = when (UserManager.getLoginPlatform(requireContext())) {
                    LoginPlatform.QQ -> AuthType.QQ
                    LoginPlatform.SinaWeibo -> AuthType.SINA_WEIBO
                    LoginPlatform.Wechat -> AuthType.WECHAT
                    LoginPlatform.Email -> throw IllegalStateException()
                }

                ThirdPartyManager.authorize(
                    requireContext(), authType,
                    object : OnAuthListener {
                        override fun onAuthSuccess(user: IUser) {
                            tvPlatformVerifyTips.isInvisible = true
                            ivPlatformLogo.setImageResource(platformLogoSuccessRes)
                            // The verified text and success logo are set as soon as authorization
                            // succeeds, before verifyThirdParty is called.
                            tvPlatformVerifyState.setText(R.string.verification_completed_1)

                            viewModel.verifyThirdParty(
                                loginPlatform,
                                user.openId.orEmpty(),
                                user.code.orEmpty()
                            )
                        }

                        override fun onAuthFailure() {

                        }
                    })
            }
        }
    }
}
