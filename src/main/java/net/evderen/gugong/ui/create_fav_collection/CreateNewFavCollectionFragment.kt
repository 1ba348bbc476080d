/*
 * Lets the user either type a name for a new favourite collection or tap an existing one, so that
 * the item given by the launch extras can be saved there. `launch` starts the screen with the
 * favourite type and id as extras. `onInitializeDone` turns the loaded collections into chips, and
 * the text field plus the top-bar save action drive new-collection creation. Each request goes to
 * the view model, and `setupCollect` reacts to its two result streams, closing the screen once a
 * request succeeds.
 */
package net.evderen.gugong.ui.create_fav_collection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.createAndAddTagStyleView
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.common.utils.SpaceInputFilter
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarBackSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.widget.LoadingView
import net.evderen.gugong.ui.widget.TextOrImageView

@AndroidEntryPoint
class CreateNewFavCollectionFragment : Hilt_CreateNewFavCollectionFragment(),
    OnTopBarBackSetupListener, OnTopBarAction1SetupListener, OnTopBarTitleSetupListener {

    private val titleDelegate = OnTopBarTitleSetupListener.CommonTitle(R.string.topbar_text_create_new_collection)

    companion object {

        fun launch(context: Context, favType: FavViewModel.FavType, favId: String) {
            // The favourite type is sent as its enum ordinal, so the value depends on the
            // declaration order of `FavViewModel.FavType` constants.
            val extras = bundleOf("EXTRA_FAV_TYPE" to favType.ordinal, "EXTRA_FAV_ID" to favId)
            val sharedElements = emptyArray<Pair<View, String>>()
            // With no shared elements, the activity is only the context itself when it is an
            // Activity; the options then stay null.
            val activity = if (sharedElements.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && sharedElements.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            } else {
                null
            }
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    CreateNewFavCollectionFragment::class.java,
                    extras,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override val viewModel by viewModels<CreateNewFavCollectionViewModel>()

    override val layoutResId: Int = R.layout.fragment_create_new_fav_collection

    override fun setupViews() {
        super.setupViews()

        val etNewCollectionName = requireView().findViewById<AppCompatEditText>(R.id.et_new_collection_name)
        // Returning true for every action consumes it, so pressing Done with an empty field does
        // nothing rather than falling back to default editor handling.
        etNewCollectionName.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && !textView.editableText.isNullOrEmpty()) {
                saveToNewCollection()
            }
            true
        }
        etNewCollectionName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // The action view is looked up on the activity and the call is null-safe, so a missing
            // top bar simply skips the toggle.
            override fun afterTextChanged(text: Editable?) {
                // The save action in the top bar is only enabled while a name is entered
                requireActivity().findViewById<TextOrImageView>(R.id.toi_action1)?.isEnabled = !text.isNullOrEmpty()
            }
        })
        // Assigning the array replaces any filters set elsewhere, leaving `SpaceInputFilter` as
        // the only one.
        etNewCollectionName.filters = arrayOf<InputFilter>(SpaceInputFilter())
        etNewCollectionName.showKeyboard()
    }

    override fun setupCollect() {
        super.setupCollect()
        // Picking an existing collection only reacts to success by closing; loading and failure
        // states are not shown here.
        viewLifecycleOwner.collect(viewModel.receiveUpdateTargetIdToNewCollection) {
            it.onSuccessful {
                finish()
            }
        }
        // Creating a collection shows the shared loading view, then a failure state or a success
        // toast; the screen closes only after the success callback runs.
        viewLifecycleOwner.collect(viewModel.receiveCreateAndSaveToNewCollection) {
            it.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onFailed {
                LoadingView.toFailed(requireActivity(), throwable = it)
            }.onSuccessful {
                LoadingView.toSuccess(requireActivity(), R.string.fav_collection_toast_create_success) { finish() }
            }
        }
    }

    override fun onInitializeDone(data: List<FavCollection<Any>>?, exception: Throwable?) {
        super.onInitializeDone(data, exception)
        // Null data, an empty list or any exception leaves the chip group empty.
        if (data.isNullOrEmpty() || exception != null) return

        val cgExistingCollections = requireView().findViewById<ChipGroup>(R.id.cg_existing_collections)
        data.forEach {
            // Each chip captures its own collection, so tapping it sends that collection's id.
            cgExistingCollections.createAndAddTagStyleView(it.name).setOnSafeClickListener { _ ->
                viewModel.updateTargetIdToNewCollection(it.id)
            }
        }
    }

    override fun onBackSetup(toiBack: TextOrImageView) {
        toiBack.setText(R.string.topbar_back_text_cancel)
    }

    override fun onBackClick(toiBack: TextOrImageView) {
        finish()
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        // The action starts disabled and is enabled only by the text watcher once the field holds
        // text.
        toiAction1.isEnabled = false
        toiAction1.setText(R.string.action_save)
        toiAction1.setTextColorRes(R.color.black)
    }

    override fun onAction1Click(toiAction1: TextOrImageView) {
        saveToNewCollection()
    }

    /**
     * Both the keyboard Done action and the top-bar save route here.
     */
    fun saveToNewCollection() {
        // A null editable is read as an empty name. An empty name sends nothing, which guards the
        // case where the action is triggered while the field is blank.
        val collectionName = requireView().findViewById<AppCompatEditText>(R.id.et_new_collection_name).editableText?.toString() ?: ""
        if (collectionName.isNotEmpty()) viewModel.createAndSaveToNewCollection(collectionName)
    }

    /**
     * Title setup and clicks are forwarded to the shared title delegate built with the
     * create-collection title string.
     */
    override fun onTitleClick(tvTitle: AppCompatTextView) {
        titleDelegate.onTitleClick(tvTitle)
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        titleDelegate.onTitleSetup(tvTitle)
    }
}
