/*
 * Pairs a fragment class with an optional arguments bundle.
 */
package net.evderen.gugong.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment

interface Tab {
    val fragmentClass: Class<out Fragment>
    val arguments: Bundle?
}
