package net.evderen.gugong.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.data.event.PlaceHolderEvent
import net.evderen.gugong.data.remote.exception.ApiResponseException
import org.greenrobot.eventbus.Subscribe

abstract class BaseFragment(
  @LayoutRes contentLayoutId: Int
) : Fragment(contentLayoutId), OnEvent {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered once created (a sticky event may reach a subscriber that builds its view model,
    // which fragment 1.5 allows only after onCreate), and unregistered in onDetach.
    Bus.register(this)
  }

  override fun onDetach() {
    Bus.unregister(this)
    super.onDetach()
  }

  // Placeholder subscriber so the class always has a @Subscribe method when registered on the bus.
  @Subscribe
  fun onEvent(event: PlaceHolderEvent) {
  }

  /**
   * Analytics go through the host activity; events are dropped when the host is not a
   * BaseActivity.
   */
  override fun onEvent(eventName: String, params: EventParams?) {
    (requireActivity() as? BaseActivity)?.onEvent(eventName, params)
  }

  fun onNewIntent(intent: Intent?, bundle: Bundle?) {

  }

  /**
   * A string resource wins over the message; a throwable's message is used only when it is an
   * ApiResponseException, otherwise the activity falls back to its generic error.
   */
  fun finishWithUnknownError(
    @StringRes messageResId: Int? = null,
    message: String? = null,
    throwable: Throwable? = null
  ) {
    (requireActivity() as? BaseActivity)?.finishWithUnknownError(
      messageResId?.toResString(requireContext()) ?: message ?: (throwable as? ApiResponseException)?.message
    )
  }

  fun finish() {
    requireActivity().finish()
  }

}
