/*
 * Starts the activity that hosts a given Fragment class. Every entry point ends in startActivity,
 * which builds the intent with Context.generateBasicIntent and then chooses how to launch it. The
 * inline helpers only supply the fragment class through reified F and rely on the defaults
 * LaunchType.Basic and LaunchMode.Standard. launchType and launchMode go into the intent
 * unchanged.
 */
package net.evderen.gugong.common.extensions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

enum class LaunchType { Basic, NoActionBar }

enum class LaunchMode { Standard, SingleTask }

/**
 * Argument-style form of the Context extension, for callers that pass the context explicitly.
 */
fun generateBasicIntent(
    context: Context,
    target: Class<out Fragment>,
    args: Bundle?,
    launchType: LaunchType,
    launchMode: LaunchMode,
) = context.generateBasicIntent(target, args, launchType, launchMode)

/**
 * Starts the host activity showing [target]; a context that is not an activity starts it in a new task.
 */
fun startActivity(
    context: Context,
    target: Class<out Fragment>,
    bundle: Bundle? = null,
    launchType: LaunchType = LaunchType.Basic,
    launchMode: LaunchMode = LaunchMode.Standard,
) {
    // With no activity found, the intent is started from the plain context with
    // FLAG_ACTIVITY_NEW_TASK, which Android requires outside an activity. With an activity, the
    // flag value is 0 and adds nothing.
    val activity = context.findActivity()
    // No options bundle is passed, so the default launch animation applies.
    ContextCompat.startActivity(
        activity ?: context,
        context.generateBasicIntent(target, bundle, launchType, launchMode)
            .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
        null
    )
}

/**
 * Only this helper forwards launchType. Every helper below uses both defaults.
 */
inline fun <reified F : Fragment> Context.startActivity(bundle: Bundle? = null, launchType: LaunchType = LaunchType.Basic) =
    startActivity(this, F::class.java, bundle, launchType)

inline fun <reified F : Fragment> Context.startBasicActivity(bundle: Bundle? = null) =
    startActivity(this, F::class.java, bundle)

inline fun <reified F : Fragment> Context.launch(bundle: Bundle? = null) =
    startActivity(this, F::class.java, bundle)

inline fun <reified F : Fragment> Context.launchActivity(bundle: Bundle? = null) =
    startActivity(this, F::class.java, bundle)

/**
 * requiredData cannot be null here, unlike the optional bundle of the other helpers.
 */
fun launchActivity(context: Context, target: Class<out Fragment>, requiredData: Bundle) =
    startActivity(context, target, requiredData)

inline fun <reified F : Fragment> launchFragment(context: Context, bundle: Bundle? = null) =
    startActivity(context, F::class.java, bundle)

inline fun <reified F : Fragment> Context.launchOfficialFragment(bundle: Bundle? = null) =
    startActivity(this, F::class.java, bundle)
