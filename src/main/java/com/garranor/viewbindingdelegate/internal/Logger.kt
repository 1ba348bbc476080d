/*
 * Logs debug text under one tag, and builds the message only when that tag is loggable at debug
 * level.
 */
package com.garranor.viewbindingdelegate.internal

import android.util.Log

private const val TAG = "ViewBindingDelegate"

internal inline fun logger(crossinline message: () -> String) {
  if (Log.isLoggable(TAG, Log.DEBUG)) Log.d(TAG, message())
}
