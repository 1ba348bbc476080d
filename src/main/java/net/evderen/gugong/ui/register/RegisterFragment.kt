/*
 * Registration screen that validates the email, username, pin code, password and protocol checkbox
 * locally before passing them to RegisterViewModel. Requesting a pin code calls
 * FetchPinCodeViewModel and a countdown Timer. The timer's state sets the fetch button's label and
 * enabled flag, and the email watcher checks the same state so typing cannot re-enable the button
 * mid-countdown. Registration progress is shown through LoadingView. On success a
 * UserLoginSuccessEvent is posted on Bus, and the fragment's subscriber for that event finishes
 * the host activity.
 */
package net.evderen.gugong.ui.register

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
import net.evderen.gugong.data.event.UserLoginSuccessEvent
import net.evderen.gugong.databinding.FragmentRegisterBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel
import net.evderen.gugong.ui.components.viewmodel.FetchPinType
import net.evderen.gugong.ui.widget.LoadingView
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt entry point whose top bar title comes from the delegated CommonTitle built with
 * R.string.register.
 */
@AndroidEntryPoint
class RegisterFragment :
    Hilt_RegisterFragment(R.layout.fragment_register),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.register) {
    val binding by viewBinding<FragmentRegisterBinding>()

    val viewModel by viewModels<RegisterViewModel>()

    companion object {
        // Starts the host activity for this fragment through generateBasicIntent with a basic
        // launch type and standard mode.
        fun launch(context: Context) {
            val pairs = arrayOf<Pair<View, String>>()
            // With the empty pair array, only a context that is itself an Activity counts, and
            // options stays null, so no scene transition is used.
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // Without an activity the intent has to start a new task
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(RegisterFragment::class.java, null, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. It is bound to the
     * fragment's lifecycleScope, so it outlives any one view, and it carries the success-return
     * message text.
     */
    private val timer by lazy {
        Timer(lifecycleScope, R.string.register_success_will_back.toResString(requireContext()))
    }

    private fun setupViews() {
        binding.root.setOnSafeClickListener {
            it.hideKeyboard()
        }
        binding.etEmail.showKeyboard()
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // While a countdown runs the watcher leaves the button alone; otherwise a valid email
            // enables it and an invalid or empty one disables it.
            override fun afterTextChanged(s: Editable?) {
                if (!timer.timerStateFlow.value.isRunning) {
                    binding.btnFetchPinCode.isEnabled = TextUtils.isValidEmail(s)
                }
            }
        })
        binding.cbUserProtocol.setTextEx(
            R.string.register_protocol_content.toResString(requireContext()),
            handleClickableSpan = true
        )

        // The email is checked again at click time; the timer is toggled before the REGISTER pin
        // request, so the countdown state flips even if the request later fails.
        binding.btnFetchPinCode.setOnSafeClickListener {
            val email = binding.etEmail.editableText.toString()
            if (TextUtils.isValidEmail(email)) {
                timer.toggleTime()
                fetchPinCodeViewModel.fetchPinCode(email, FetchPinType.REGISTER)
            }
        }
        binding.btnRegister.setOnSafeClickListener {
            // The checks run in order and only the first failure is shown, e.g. a bad email and an
            // empty password produce just the email error. register runs only when all five checks
            // pass.
            when {
                !TextUtils.isValidEmail(binding.etEmail.editableText) -> {
                    R.string.register_email_error.toast(requireContext())
                }

                !TextUtils.isValidUsername(binding.etUsername.editableText) -> {
                    R.string.register_username_error.toast(requireContext())
                }

                !TextUtils.isValidPinCode(binding.etPinCode.editableText) -> {
                    getString(R.string.register_pincode_error).toast(requireContext())
                }

                !TextUtils.isValidPassword(binding.etPassword.editableText) -> {
                    R.string.register_password_error.toast(requireContext())
                }

                !binding.cbUserProtocol.isChecked -> {
                    R.string.settings_user_protocol.toast(requireContext())
                }

                else -> {
                    viewModel.register(
                        binding.etEmail.editableText.toString(),
                        binding.etPassword.editableText.toString(),
                        binding.etPinCode.editableText.toString(),
                        binding.etUsername.editableText.toString()
                    )
                }
            }
        }
        // Leaves registration by finishing the host activity.
        binding.llLogin.setOnSafeClickListener {
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupCountdown()

        // Collected on the view lifecycle so updates stop when the view is destroyed and the
        // binding is gone.
        viewLifecycleOwner.collect(viewModel.registerState) { state ->
            state
                .onLoading { LoadingView.toLoading(requireActivity()) }
                .onFailed { LoadingView.toFailed(requireActivity(), throwable = it) }
                .onSuccessful {
                    LoadingView.toSuccess(requireActivity(), R.string.register_success) {
                        // The event is built reflectively; any exception is logged through e()
                        // instead of escaping the success callback.
                        kotlin.runCatching {
                            Bus.post(UserLoginSuccessEvent::class.java.newInstance())
                        }.exceptionOrNull()?.e()
                    }
                }
        }
        // Only failures are handled here: the fetch button is re-enabled so the user can ask for a
        // new code, and the error is shown.
        viewLifecycleOwner.collect(fetchPinCodeViewModel.fetchPinCodeFlow) {
            it.onFailed {
                binding.btnFetchPinCode.isEnabled = true
                LoadingView.toFailed(requireActivity(), throwable = it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupCountdown() {
        // The fetch button is only enabled for a valid email while no countdown is running
        viewLifecycleOwner.collect(timer.timerStateFlow.onEach {
            // onEach sets the enabled flag before the collector sets the text, e.g. running with
            // displaySeconds 42 gives a disabled button reading "42s".
            binding.btnFetchPinCode.isEnabled = TextUtils.isValidEmail(binding.etEmail.editableText) && !it.isRunning
        }) {
            binding.btnFetchPinCode.text = "${it.displaySeconds}${if (it.isRunning) "s" else ""}"
        }
    }

    /**
     * Resolved on first access, which happens in onViewCreated, so declaring it after its use in
     * code is fine.
     */
    private val fetchPinCodeViewModel: FetchPinCodeViewModel by viewModels()

    @Subscribe
    fun onEvent(event: UserLoginSuccessEvent) {
        requireActivity().finish()
    }
}
