/*
 * Shows a screen for writing and posting a comment on an exhibition, or on an artwork within one.
 * Typing in the text field toggles the submit button, and the button passes the text to the view
 * model. The view model's post state stream drives a loading overlay, a failure message, or a
 * success message. On success, the screen first calls submitDataAcquisition1 and then finishes
 * once the success message completes. The companion launch method packs the IDs and names into the
 * starting intent and picks a start context and flags.
 */
package net.evderen.gugong.ui.post_comment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.hideKeyboard
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.databinding.FragmentPostCommentBinding
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.LoadingView

@AndroidEntryPoint
class PostCommentFragment : Hilt_PostCommentFragment(R.layout.fragment_post_comment),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.comment) {

    private val binding by viewBinding<FragmentPostCommentBinding>()

    private val viewModel by viewModels<PostCommentViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            root.setOnSafeClickListener {
                it.hideKeyboard()
            }

            etComment.showKeyboard()
            etComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Trimming keeps whitespace-only input such as "  " from enabling the button,
                    // and a null Editable also counts as empty.
                    btnSubmit.isEnabled = !s?.trim().isNullOrEmpty()
                }
            })
            btnSubmit.setOnSafeClickListener {
                // The text is posted untrimmed, because only the enable check trims it.
                viewModel.postComment(etComment.editableText.toString())
            }
        }

        // Collecting on viewLifecycleOwner ties the state handling to the view's lifetime rather
        // than the fragment's.
        viewLifecycleOwner.collect(viewModel.receivePostCommentState) {
            it.onSuccessful {
                // A non-empty artName selects the artwork form, with code 6 and three values, and
                // otherwise code 1 is sent with only the exhibition name.
                if (viewModel.artName.isNotEmpty()) {
                    submitDataAcquisition1(6, viewModel.exhibitId, viewModel.artName, viewModel.exhibitionName)
                } else {
                    submitDataAcquisition1(1, viewModel.exhibitionName)
                }

                // finish() is passed as the completion callback, so the screen closes only after
                // the success message has run.
                LoadingView.toSuccess(requireActivity(), R.string.comment_success) {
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
        /**
         * artId defaults to null and both names default to "". bundleOf accepts null values, so
         * every key is always present in the bundle.
         */
        fun launch(context: Context, exhibitionId: String, artId: String? = null, exhibitionName: String? = "", artName: String? = "") {
            val bundle = bundleOf(
                "EXTRA_EXHIBITION_ID" to exhibitionId,
                "EXTRA_ART_ID" to artId,
                "EXTRA_EXHIBITION_NAME" to exhibitionName,
                "EXTRA_ART_NAME" to artName,
            )
            // With this array empty, the first branch below is always taken, so actualContext is
            // the context only when it is an Activity.
            val pairs = emptyArray<androidx.core.util.Pair<View, String>>()

            val actualContext = when {
                pairs.isEmpty() -> context as? Activity
                else -> context.findActivity()
            }

            // Scene transition options need both an Activity and shared elements. With no pairs
            // the options are null, and the activity starts without an options bundle.
            val composeAnimation = when {
                actualContext != null && pairs.isNotEmpty() -> ActivityOptionsCompat.makeSceneTransitionAnimation(actualContext, *pairs)
                else -> null
            }

            ContextCompat.startActivity(
                actualContext ?: context,
                context.generateBasicIntent(
                    PostCommentFragment::class.java,
                    bundle,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(
                    when {
                        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                        // non-Activity context, so the flag is added only when no Activity was
                        // found.
                        actualContext != null -> 0
                        else -> Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                ),
                composeAnimation?.toBundle()
            )
        }
    }
}
