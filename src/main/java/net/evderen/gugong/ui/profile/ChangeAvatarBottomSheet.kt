/*
 * Shows a bottom sheet that lets the user take a photo, pick an image or cancel, and hands the
 * chosen image URI to the parent ProfileFragment. Both result launchers are registered as fields
 * while the fragment is constructed, which the Activity Result API requires before it reaches the
 * created state. Either successful path calls receivePictureUri and then dismisses the sheet. The
 * lifecycle overrides forward each event to FragmentTrackHelper for analytics.
 */
package net.evderen.gugong.ui.profile

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener

class ChangeAvatarBottomSheet : BottomSheetDialogFragment() {

    companion object {
        fun newInstance() = ChangeAvatarBottomSheet()

        fun show(fragmentManager: FragmentManager) {
            // The tag is the class's fully qualified name. The manager passed in must be a
            // ProfileFragment's child manager, because every parentFragment cast below assumes
            // that parent.
            newInstance().show(fragmentManager, ChangeAvatarBottomSheet::class.java.name)
        }
    }

    /**
     * TakePicture returns only a success flag, so on success the URI handed back is built from the
     * parent's avatarTempFile rather than taken from the result.
     */
    private val takePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { isSuccess ->
            if (!isSuccess) return@registerForActivityResult
            (parentFragment as ProfileFragment).receivePictureUri(Uri.fromFile((parentFragment as ProfileFragment).avatarTempFile))
            // Results can arrive after the state has been saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }

    /**
     * GetContent returns null when the user backs out of the picker, and the sheet then stays
     * open.
     */
    private val choosePicture: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) return@registerForActivityResult
            (parentFragment as ProfileFragment).receivePictureUri(uri)
            dismissAllowingStateLoss()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.layout_avatar_bottom_sheet, container, false)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is set before the dialog shows, so the Material container's default
        // background is cleared once it shows and the layout's own background is visible.
        dialog?.setOnShowListener {
            // Make the bottom sheet container transparent
            (dialog?.findViewById(R.id.design_bottom_sheet) as View?)?.setBackgroundColor(
                Color.TRANSPARENT
            )
        }

        view.findViewById<View>(R.id.btn_take_picture).setOnSafeClickListener {
            takePicture.launch((parentFragment as ProfileFragment).avatarTempUri)
        }

        view.findViewById<View>(R.id.btn_choose_picture).setOnSafeClickListener {
            // The MIME filter limits the picker to images.
            choosePicture.launch("image/*")
        }

        view.findViewById<View>(R.id.btn_cancel).setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    /**
     * The suppression covers this deprecated Fragment callback, still overridden so visibility
     * changes reach the tracker.
     */
    @Suppress("DEPRECATION")
    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
