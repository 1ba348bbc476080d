/*
 * Runs the password-reset screen: the user types an email, requests a pin code, then submits the
 * email, pin code and new password. The pin button is enabled only while the email is valid and
 * the countdown timer is stopped. Both the text watcher and the timer flow update that state.
 * Results from the reset and fetch-pin view models are collected over the view lifecycle and shown
 * through LoadingView. A successful reset, or a login-success event, finishes the host activity.
 * The launch method starts the activity that hosts this fragment.
 */
package net.evderen.gugong.ui.forget_password

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.onEach
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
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
import net.evderen.gugong.data.event.UserLoginSuccessEvent
import net.evderen.gugong.databinding.FragmentForgetPasswordBinding
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel
import net.evderen.gugong.ui.components.viewmodel.FetchPinType
import net.evderen.gugong.ui.login.LoginFragment
import net.evderen.gugong.ui.widget.LoadingView
import org.greenrobot.eventbus.Subscribe

/**
 * The top bar title comes from delegating to CommonTitle with the forget-password string, so the
 * fragment needs no title code of its own.
 */
@AndroidEntryPoint
class ForgetPasswordFragment :
    Hilt_ForgetPasswordFragment(R.layout.fragment_forget_password),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.title_forget_password) {

    val binding: FragmentForgetPasswordBinding by viewBinding()

    val viewModel: ForgetPasswordViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupCountdown()
        // Collection runs only while the view lifecycle is active. Loading shows a spinner and
        // failure shows the exception. Success shows the reset message and then closes the whole
        // host activity, not just this fragment.
        viewLifecycleOwner.collect(viewModel.resetPasswordFlow) {
            it.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onSuccessful {
                LoadingView.toSuccess(requireActivity(), R.string.forget_password_reset_success)
                requireActivity().finish()
            }.onFailed { exception ->
                LoadingView.toFailed(
                    requireActivity(),
                    throwable = exception
                )
            }
        }
        // Only failures are handled here. The button is re-enabled so the user can request again,
        // even though the countdown started on click may still be running.
        viewLifecycleOwner.collect(fetchPinCodeViewModel.fetchPinCodeFlow) {
            it.onFailed {
                binding.btnFetchPinCode.isEnabled = true
                LoadingView.toFailed(
                    requireActivity(),
                    throwable = it
                )
            }
        }
    }

    /**
     * 设置视图
     */
    private fun setupViews() {
        binding.root.setOnSafeClickListener {
            it.hideKeyboard()
        }
        // Focus starts on the email field with the keyboard open, because the email is the first
        // required input.
        binding.etEmail.showKeyboard()

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // While the countdown runs, edits to the email must not re-enable the button.
                // Otherwise the user could request another code before the wait ends.
                if (!timer.timerStateFlow.value.isRunning) {
                    binding.btnFetchPinCode.isEnabled = TextUtils.isValidEmail(s)
                }
            }
        })

        // The email is checked again on click, so nothing is sent if the button was left enabled
        // with an invalid address.
        binding.btnFetchPinCode.setOnSafeClickListener {
            val email = binding.etEmail.editableText.toString()
            if (TextUtils.isValidEmail(email)) {
                // 开始计时
                timer.toggleTime()
                // 邮箱有效时获取验证码
                fetchPinCodeViewModel.fetchPinCode(email, FetchPinType.RESET_PASSWORD)
            }
        }
        // The fields are checked in order: email, pin code, password. Only the first failing field
        // shows a toast, and the request is sent only when all three pass.
        binding.btnDone.setOnSafeClickListener {
            when {
                !TextUtils.isValidEmail(binding.etEmail.editableText) -> {
                    R.string.verify_email_hint.toast(requireContext())
                }
                !TextUtils.isValidPinCode(binding.etPinCode.editableText) -> {
                    getString(R.string.verify_pin_code_hint).toast(requireContext())
                }
                !TextUtils.isValidPassword(binding.etPassword.editableText) -> {
                    R.string.verify_password_hint.toast(requireContext())
                }
                else -> {
                    // Arguments are passed as email, password, pin code, which differs from the
                    // order of the checks above.
                    viewModel.resetPassword(
                        binding.etEmail.editableText.toString(),
                        binding.etPassword.editableText.toString(),
                        binding.etPinCode.editableText.toString()
                    )
                }
            }
        }
        // 登录
        binding.tvLogin.setTextEx(R.string.forget_password_login_tips.toResString(requireContext()))
        binding.tvLogin.setOnSafeClickListener {
            LoginFragment.launch(requireContext())
        }
    }

    /**
     * The timer is lazy because requireContext only works once the fragment is attached. It runs
     * in the fragment's lifecycleScope, not the view's, and is first touched in onViewCreated.
     */
    private val timer: Timer by lazy {
        Timer(
            lifecycleScope,
            R.string.verify_pin_code_seconds.toResString(requireContext())
        )
    }

    private val fetchPinCodeViewModel: FetchPinCodeViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    private fun setupCountdown() {
        // 订阅计时器
        val binding = binding
        // onEach recomputes the enabled state on every tick. For example, when isRunning turns
        // false with a valid email, the button is enabled again.
        viewLifecycleOwner.collect(
            timer.timerStateFlow
                .onEach { state ->
                    // 只有当计数器"停止"并且邮箱有效时才可以获取验证码
                    binding.btnFetchPinCode.isEnabled =
                        TextUtils.isValidEmail(binding.etEmail.editableText) && !state.isRunning
                }
        ) {
            // While running, a displaySeconds of 42 shows as "42s". When stopped, the suffix is
            // dropped and only displaySeconds is shown.
            binding.btnFetchPinCode.text = "${it.displaySeconds}${if (it.isRunning) "s" else ""}"
        }
    }

    /**
     * Delivered through EventBus; a login success makes the reset flow pointless, so the host
     * activity is finished.
     */
    @Subscribe
    fun onEvent(event: UserLoginSuccessEvent) {
        requireActivity().finish()
    }

    companion object {
        fun launch(context: Context) {
            val pairs = emptyArray<Pair<View, String>>()
            // Without shared elements the context itself is used; otherwise its host activity is looked up
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // pairs is empty here, so options is null and no scene transition is used.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // A context that is not an Activity cannot start an activity in an existing task. In
            // that case FLAG_ACTIVITY_NEW_TASK is added and the plain context is used.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    ForgetPasswordFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

}
