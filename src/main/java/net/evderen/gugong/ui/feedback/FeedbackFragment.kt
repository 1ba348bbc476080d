/*
 * Runs a feedback screen where the user types a message and submits it through FeedbackViewModel.
 * The submit button is enabled only for non-blank text, and each click posts the text. The view
 * model's post state is collected for the view's lifetime and drives the shared LoadingView
 * overlay: loading, failure with the error, or success followed by finish(). The companion
 * launch() opens the screen as its own activity.
 */
package net.evderen.gugong.ui.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.hideKeyboard
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.databinding.FragmentFeedbackBinding
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.LoadingView

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment(R.layout.fragment_feedback), OnTopBarTitleSetupListener {
    /**
     * Shared title helper for the contact-us string; both top-bar callbacks at the end of the
     * class forward to it.
     */
    private val commonTitle = OnTopBarTitleSetupListener.CommonTitle(R.string.contact_us)

    private val binding by viewBinding<FragmentFeedbackBinding>()
    private val viewModel: FeedbackViewModel by viewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.setOnSafeClickListener { it.hideKeyboard() }

        binding.etFeedback.apply { showKeyboard() }

        // Whitespace-only input counts as empty after trim(), so it keeps the button disabled; a
        // null text is treated the same way.
        binding.etFeedback.doAfterTextChanged { text ->
            binding.btnSubmit.isEnabled = !text?.trim().isNullOrEmpty()
        }

        binding.btnSubmit.setOnSafeClickListener {
            // The raw, untrimmed text is sent, so leading and trailing whitespace reach the view
            // model unchanged.
            viewModel.postFeedback(binding.etFeedback.editableText.toString())
        }

        // Each handler in the chain reacts only to its own state, so one emission triggers one
        // overlay. Collection is tied to viewLifecycleOwner, so it stops when the view is
        // destroyed.
        viewLifecycleOwner.collect(viewModel.receivePostFeedbackState) { state ->
            state.onSuccessful {
                LoadingView.toSuccess(requireActivity(), R.string.upload_success_message) {
                    finish()
                }
            }.onFailed {
                LoadingView.toFailed(requireActivity(), throwable = it)
            }.onLoading {
                LoadingView.toLoading(requireActivity())
            }
        }
    }


    companion object {
        fun launch(context: Context) {
            // With this empty array, activity is simply the context cast to Activity and options
            // stays null, so no transition bundle is passed.
            val pairs = arrayOf<Pair<View, String>>()
            // Shared-element transitions need the hosting activity; without them the context itself is used
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-activity context, so the flag is added only when no Activity was found.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(FeedbackFragment::class.java, null, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) = commonTitle.onTitleClick(tvTitle = tvTitle)

    override fun onTitleSetup(tvTitle: AppCompatTextView) = commonTitle.onTitleSetup(tvTitle = tvTitle)
}
