/*
 * Guards main-thread-only code.
 */
package com.garranor.viewbindingdelegate.internal

import android.os.Looper

internal fun ensureMainThread() {
  // Threads without a looper fail too.
  check(Looper.getMainLooper() == Looper.myLooper()) {
    "Expected to be called on the main thread but was ${Thread.currentThread().name}"
  }
}
