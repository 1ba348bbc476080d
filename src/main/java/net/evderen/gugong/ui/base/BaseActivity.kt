/*
 * Base activity that passes its layout id to AppCompatActivity, registers itself on Bus from
 * onCreate to onDestroy, and routes resources and the base context through AppUtils. Fragments,
 * dialogs and item view holders forward their analytics events here, and onEvent passes them to
 * AnalysisEventWrap.
 */
package net.evderen.gugong.ui.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.common.utils.AppUtils
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.components.analytics.AnalysisEventWrap
import net.evderen.gugong.components.analytics.EventParams
import net.evderen.gugong.components.analytics.OnEvent
import net.evderen.gugong.data.event.PlaceHolderEvent
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity(
  @LayoutRes layoutResId: Int
) : AppCompatActivity(layoutResId), OnEvent {

  lateinit var mContext: Context
  lateinit var mActivity: Activity

  override fun onCreate(savedInstanceState: Bundle?) {
    // Both lateinit fields are assigned only here, so reading them before onCreate throws
    // UninitializedPropertyAccessException.
    mContext = this
    mActivity = this
    Bus.register(this)
    super.onCreate(savedInstanceState)
  }

  override fun getResources(): Resources {
    return AppUtils.getResources(this, super.getResources())
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(AppUtils.attachBaseContext(newBase))
  }

  override fun onDestroy() {
    Bus.unregister(this)
    super.onDestroy()
  }

  /**
   * The toast text is the first non-null of message, then the throwable's message, then the
   * unknown-error string; for example, a null message with a throwable whose message is "timeout"
   * shows "timeout". The activity then finishes.
   */
  fun finishWithUnknownError(message: String? = null, throwable: Throwable? = null) {
    (message ?: throwable?.message ?: R.string.feedback_unknown_error.toResString(mContext))
      .toast(this)
    finish()
  }

  // Placeholder subscriber so the class always has a @Subscribe method when registered on the bus.
  @Subscribe
  fun onEvent(event: PlaceHolderEvent) {
  }

  override fun onEvent(eventName: String, params: EventParams?) {
    AnalysisEventWrap.onEvent(mContext, eventName, params)
  }

}
