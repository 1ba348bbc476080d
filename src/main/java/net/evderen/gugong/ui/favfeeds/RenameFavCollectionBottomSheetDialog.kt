/*
 * Shows a bottom sheet for renaming a favorite collection whose id is passed in the fragment
 * arguments. Tapping the header swaps a label for an edit field. Confirm checks the text and asks
 * the view model to rename. A collected result stream, on success, tells the parent fragment and
 * closes the sheet. Build it with newInstance or show so the id argument exists.
 */
package net.evderen.gugong.ui.favfeeds

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful

@AndroidEntryPoint
class RenameFavCollectionBottomSheetDialog : Hilt_RenameFavCollectionBottomSheetDialog() {

    val viewModel: RenameFavCollectionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.rename_fav_collection_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The sheet container is looked up only once the dialog is showing, and its background is
        // cleared so the inflated layout's own background is what appears.
        dialog?.setOnShowListener {
            dialog?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
        }

        // Tapping the row hides the name label, reveals the edit field and raises the keyboard for
        // it.
        view.findViewById<View>(R.id.rename_fav_collection_cl).setOnSafeClickListener {
            view.findViewById<View>(R.id.rename_fav_collection_tv).visibility = View.GONE
            view.findViewById<View>(R.id.rename_fav_collection_et_cl).visibility = View.VISIBLE
            view.findViewById<EditText>(R.id.rename_fav_collection_et).showKeyboard()
        }

        view.findViewById<View>(R.id.rename_fav_collection_bs_dialog_pull_down_bar_view).setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        val etRenameCollectionName = view.findViewById<AppCompatEditText>(R.id.rename_fav_collection_et)

        view.findViewById<View>(R.id.tv_cancel).setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        // Confirm does nothing on an empty name or a missing id. A name over 20 characters only
        // shows a toast: a 21-character name is refused, while a 20-character one goes to the view
        // model.
        view.findViewById<View>(R.id.tv_confirm).setOnSafeClickListener {
            val newFavCollectionName = etRenameCollectionName.editableText?.toString()
            if (newFavCollectionName.isNullOrEmpty()) return@setOnSafeClickListener
            val favCollectionId = arguments?.getString(EXTRA_FAV_COLLECTION_ID)
            if (favCollectionId.isNullOrEmpty()) return@setOnSafeClickListener
            if (newFavCollectionName.length > MAX_LENGTH_OF_FAV_COLLECTION_NAME) {
                R.string.fav_collection_name_over_max_length.toast(requireContext())
            } else {
                viewModel.renameFavCollection(favCollectionId, newFavCollectionName)
            }
        }

        // Only success is handled, so other states leave the sheet open. requireParentFragment
        // throws unless the sheet is hosted by a fragment. A parent that does not implement the
        // listener is not notified, but the sheet still closes.
        viewLifecycleOwner.collect(viewModel.receiveRenameFavCollectionResult) { state: UiState<Boolean> ->
            state.onSuccessful {
                val listener = requireParentFragment() as? OnRenameSuccessListener
                listener?.onRenameSuccess()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val EXTRA_FAV_COLLECTION_ID = "EXTRA_FAV_COLLECTION_ID"
        /**
         * Compared against String.length, which counts UTF-16 code units rather than visible
         * characters.
         */
        private const val MAX_LENGTH_OF_FAV_COLLECTION_NAME = 20

        fun show(fragmentManager: FragmentManager, favCollectionId: String) {
            newInstance(favCollectionId).show(fragmentManager, RenameFavCollectionBottomSheetDialog::class.java.name)
        }

        /**
         * The id is kept in the arguments bundle, which is restored with the fragment, so it is
         * read back from there at confirm time.
         */
        fun newInstance(favCollectionId: String): RenameFavCollectionBottomSheetDialog {
            return RenameFavCollectionBottomSheetDialog().apply {
                arguments = bundleOf(
                    EXTRA_FAV_COLLECTION_ID to favCollectionId
                )
            }
        }
    }
}
