/*
 * Dialog fragment that inflates its layout in onCreateView and sets up the dialog window in two
 * stages, each driven by open getters that subclasses can override. The title feature and gravity
 * are set when the dialog is created, and width, height and background are set in onStart.
 * Analytics events reach the host only when it is a BaseActivity.
 */
package net.evderen.gugong.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import net.evderen.gugong.R
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent

open class BaseDialogFragment(
  @LayoutRes private val contentLayoutId: Int
) : AppCompatDialogFragment(), OnEvent {

  // appcompat 1.3 has no AppCompatDialogFragment(layoutId): inflate the layout here.
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    if (contentLayoutId != 0) inflater.inflate(contentLayoutId, container, false) else null

  /**
   * Window features must be requested before the dialog gets its content, so requestFeature runs
   * here, before DialogFragment sets the view.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return super.onCreateDialog(savedInstanceState).apply {
      window?.apply {
        requestFeature(getDialogRequestFeature())
        setGravity(getDialogGravity())
      }
    }
  }

  open fun getDialogRequestFeature(): Int {
    return Window.FEATURE_NO_TITLE
  }

  open fun getDialogGravity(): Int {
    return Gravity.CENTER
  }

  /**
   * Runs after super.onStart so that size and background apply to the dialog's window. The dialog
   * is null when the fragment is not shown as a dialog, and then nothing is set.
   */
  override fun onStart() {
    super.onStart()
    dialog?.window?.apply {
      setLayout(getDialogWidth(), getDialogHeight())
      setBackgroundDrawableResource(getDialogBackground())
    }
  }

  open fun getDialogWidth(): Int {
    return ViewGroup.LayoutParams.MATCH_PARENT
  }

  open fun getDialogHeight(): Int {
    return ViewGroup.LayoutParams.WRAP_CONTENT
  }

  open fun getDialogBackground(): Int {
    return R.drawable.bg_dialog_primary400
  }

  override fun onEvent(eventName: String, params: EventParams?) {
    (requireActivity() as? BaseActivity)?.onEvent(eventName, params)
  }

}
