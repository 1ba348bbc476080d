/*
 * A screen where the user names a new favorites folder; it is started with a folder type id in its
 * launch extras. The top bar's first action button starts disabled and is enabled whenever the
 * name field holds text, and tapping it hands that text to the view model's createFolder. The
 * fragment collects the view model's create-folder result: loading shows a loading overlay,
 * success shows a message whose callback posts a RefreshFavEvent and finishes the screen, and
 * failure shows the error.
 */
package net.evderen.gugong.ui.create_favfolder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.utils.SpaceInputFilter
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.RefreshFavEvent
import net.evderen.gugong.databinding.FragmentCreateNewFavFolderWithTypeBinding
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.LoadingView
import net.evderen.gugong.ui.widget.TextOrImageView

@AndroidEntryPoint
class CreateNewFavFolderWithTypeFragment :
    Hilt_CreateNewFavFolderWithTypeFragment(R.layout.fragment_create_new_fav_folder_with_type),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.create_new_folder),
    OnTopBarAction1SetupListener {

    companion object {
        fun launch(context: Context, typeId: Int) {
            // The type id travels in the launch bundle under the "EXTRA_FAV_TYPE" key.
            val bundle = bundleOf(
                "EXTRA_FAV_TYPE" to typeId
            )
            val pairs = arrayOf<Pair<View, String>>()
            val type = LaunchType.Basic
            val mode = LaunchMode.Standard
            // With an empty pairs array, activity is the context only when the context is itself
            // an Activity, and options stays null, so no scene transition is applied.
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // A non-activity context can only start an activity in a new task, so
            // FLAG_ACTIVITY_NEW_TASK is added exactly when no Activity was found.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(CreateNewFavFolderWithTypeFragment::class.java, bundle, type, mode)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    val binding by viewBinding<FragmentCreateNewFavFolderWithTypeBinding>()
    val viewModel by viewModels<CreateNewFavFolderWithTypeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etNewFolderName.apply {
            filters = arrayOf(SpaceInputFilter())

            addTextChangedListener(
                beforeTextChanged = { _, _, _, _, -> },
                onTextChanged = { _, _, _, _, -> },
                afterTextChanged = { editable ->
                    requireActivity().findViewById<TextOrImageView?>(R.id.toi_action1)?.let {
                        // The action view is looked up in the host activity on every edit and is
                        // skipped if absent; typing "a" enables it and clearing the field disables
                        // it again.
                        it.isEnabled = !editable.isNullOrEmpty()
                    }
                }
            )
        }

        // Collection is tied to the view lifecycle, so results stop being handled once the view is
        // destroyed.
        viewLifecycleOwner.collect(viewModel.receiveCreateFolderResult) { result ->
            result
                .onLoading {
                    LoadingView.toLoading(requireActivity())
                }
                .onSuccessful {
                    LoadingView.toSuccess(
                        requireActivity(),
                        R.string.creat_folder_succ,
                        {
                            // newInstance builds the event through its no-argument constructor;
                            // any failure there or in posting is only logged, so finish still
                            // runs.
                            runCatching {
                                Bus.post(RefreshFavEvent::class.java.newInstance())
                            }.onFailure { e(it) }
                            finish()
                        }
                    )
                }
                .onFailed {
                    LoadingView.toFailed(requireActivity(), throwable = it)
                }
        }

    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        toiAction1.run {
            setTextColorRes(R.color.text_medium)
            setText(R.string.frag_action_bar_create_fav)
            // Disabled at setup to match the empty name field; the text watcher above is what
            // re-enables it.
            isEnabled = false
        }
    }

    override fun onAction1Click(toiAction1: TextOrImageView) {
        // The field's current text, already passed through SpaceInputFilter, is sent as the folder
        // name.
        viewModel.createFolder(binding.etNewFolderName.text.toString())
    }
}
