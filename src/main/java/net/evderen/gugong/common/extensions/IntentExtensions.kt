/*
 * Resolves a Context to its Activity and builds Intents that open a Fragment class inside a host
 * activity, with the host chosen by launch mode.
 */
package net.evderen.gugong.common.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.evderen.gugong.ui.base.BasicActivity
import net.evderen.gugong.ui.base.BasicSingleTaskActivity

fun Context.findActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers until an Activity appears; a context that is neither gives
    // null.
    while (context !is Activity) {
        if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
    return context as Activity
}

fun Context.generateBasicIntent(
    target: Class<out Fragment>,
    args: Bundle?,
    launchType: LaunchType,
    launchMode: LaunchMode,
) = Intent(
    this,
    if (launchMode == LaunchMode.Standard) {
        // Only LaunchMode.Standard picks BasicActivity; any other mode picks
        // BasicSingleTaskActivity.
        BasicActivity::class.java
    } else {
        BasicSingleTaskActivity::class.java
    }
)
    .putExtra("FRAGMENT_CLASS_NAME", target.name)
    .putExtra("FRAGMENT_LAUNCH_TYPE", launchType)
    .putExtra("FRAGMENT_ARGUMENTS", args)

@JvmName("findActivityOf")
fun findActivity(context: Context) = context.findActivity()
