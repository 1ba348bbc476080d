/*
 * Handles each non-null new intent by recreating and replacing the content fragment and setting up
 * the top bar again.
 */
package net.evderen.gugong.ui.base

import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BasicSingleTaskActivity : Hilt_BasicSingleTaskActivity() {
    override fun handleNewIntent(intent: Intent?) {
        if (intent == null) return
        initializeContent(intent)
        showContentFragment()
        setupTopBarUi(intent)
    }
}
