/*
 * Shows an email-and-password login screen with optional third-party login icons, checks the input
 * locally and hands it to LoginViewModel. The screen reacts to the view model's loginState through
 * LoadingView. A successful login posts a UserLoginSuccessEvent on Bus from the callback given to
 * LoadingView.toSuccess. The onEvent subscriber in this fragment responds to that event by calling
 * finish(). The companion launch builds an intent naming this fragment with generateBasicIntent
 * and starts it, adding a new-task flag when no Activity is at hand.
 */
package net.evderen.gugong.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.hideKeyboard
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.UserLoginSuccessEvent
import net.evderen.gugong.databinding.FragmentLoginBinding
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.auth.AuthType
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.forget_password.ForgetPasswordFragment
import net.evderen.gugong.ui.loginorregister.login.LoginViewModel
import net.evderen.gugong.ui.register.RegisterFragment
import net.evderen.gugong.ui.widget.LoadingView
import org.greenrobot.eventbus.Subscribe

/**
 * The top bar title is supplied by delegating OnTopBarTitleSetupListener to CommonTitle with
 * string_login, so the class needs no title code of its own.
 */
@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment(R.layout.fragment_login),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(
        R.string.string_login,
    ) {
    val binding by viewBinding<FragmentLoginBinding>()
    val viewModel by viewModels<LoginViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Each state goes through the onLoading, onFailed and onSuccessful chain, so each kind of
        // state maps to one LoadingView call on the host activity.
        viewLifecycleOwner.collect(viewModel.loginState) { state ->
            state.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onFailed {
                LoadingView.toFailed(requireActivity(), throwable = it)
            }.onSuccessful {
                LoadingView.toSuccess(
                    requireActivity(),
                    R.string.login_success,
                ) {
                    // newInstance creates the event by reflection and throws if the event class
                    // has no accessible no-argument constructor. runCatching catches that failure
                    // and logs it with e(), so no event is posted and the screen stays open.
                    kotlin.runCatching {
                        Bus.post(UserLoginSuccessEvent::class.java.newInstance())
                    }.onFailure {
                        it.e()
                    }
                }
            }
        }
    }

    private fun setupViews() {
        binding.apply {
            // Tapping anywhere on the background dismisses the keyboard. At the same time, the
            // email field asks for it at setup.
            root.setOnSafeClickListener {
                it.hideKeyboard()
            }
            etEmail.showKeyboard()
            cbUserProtocol.setTextEx(
                R.string.have_read_user_protocol.toResString(requireContext()),
                handleClickableSpan = true,
            )

            btnLogin.setOnSafeClickListener {
                // The checks run in order and only the first failing one shows a toast. For
                // example, an invalid email with the protocol unchecked shows only the email
                // error. loginByEmail runs only when all three checks pass.
                when {
                    !TextUtils.isValidEmail(etEmail.editableText) ->
                        R.string.error_invalid_email.toast(requireContext())

                    !TextUtils.isValidPassword(etPassword.editableText) ->
                        R.string.error_invalid_password.toast(requireContext())

                    !cbUserProtocol.isChecked ->
                        R.string.string_not_check_protocol.toast(requireContext())

                    else -> viewModel.loginByEmail(
                        etEmail.editableText.toString(),
                        etPassword.editableText.toString(),
                    )
                }
            }

            btnForgetPassword.setOnSafeClickListener {
                ForgetPasswordFragment.launch(requireContext())
            }

            btnRegister.setOnSafeClickListener {
                RegisterFragment.launch(requireContext())
            }

            // Each third-party icon is hidden when ThirdPartyManager reports that provider
            // unavailable. Its click handler checks only the protocol checkbox, unlike the email
            // button, which also validates the fields.
            ivQq.isVisible = ThirdPartyManager.isQQAvailable(requireContext())
            ivQq.setOnSafeClickListener {
                if (cbUserProtocol.isChecked) {
                    viewModel.loginByThirdParty(AuthType.QQ)
                } else {
                    R.string.string_not_check_protocol.toast(requireContext())
                }
            }

            ivWechat.isVisible = ThirdPartyManager.isWeChatAvailable(requireContext())
            ivWechat.setOnSafeClickListener {
                if (cbUserProtocol.isChecked) {
                    viewModel.loginByThirdParty(AuthType.WECHAT)
                } else {
                    R.string.string_not_check_protocol.toast(requireContext())
                }
            }

            ivWeibo.isVisible = ThirdPartyManager.isWeiboAvailable(requireContext())
            ivWeibo.setOnSafeClickListener {
                if (cbUserProtocol.isChecked) {
                    viewModel.loginByThirdParty(AuthType.SINA_WEIBO)
                } else {
                    R.string.string_not_check_protocol.toast(requireContext())
                }
            }
        }
    }

    /**
     * Finishes the screen when any UserLoginSuccessEvent arrives, including the one this fragment
     * posts after a successful login.
     */
    @Subscribe
    fun onEvent(event: UserLoginSuccessEvent) {
        return finish()
    }

    companion object {
        fun launch(context: Context) {
            // pairs is empty here, so activity is just the context cast to Activity and options
            // stays null. From an Activity context the launch uses that activity, and from any
            // other context it falls back to context.
            val pairs = arrayOf<Pair<View, String>>()
            // Without shared elements the activity is only taken from the context itself
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // A scene transition is built only when an activity was found and there are shared
            // elements to animate.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // When activity is null, starting from a non-Activity context requires
            // FLAG_ACTIVITY_NEW_TASK. With an Activity the flag value is 0, so nothing extra is
            // added.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    LoginFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard,
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle(),
            )
        }
    }
}
