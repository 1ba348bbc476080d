/*
 * Defines setup and click handling for the top bar back button. NoBack hides the button and does
 * nothing on click.
 */
package net.evderen.gugong.ui.components.topbar

import androidx.core.view.isGone
import net.evderen.gugong.ui.widget.TextOrImageView

interface OnTopBarBackSetupListener {

    fun onBackSetup(toiBack: TextOrImageView)

    fun onBackClick(toiBack: TextOrImageView)

    class NoBack : OnTopBarBackSetupListener {
        override fun onBackSetup(toiBack: TextOrImageView) {
            toiBack.isGone = true
        }

        // Left empty since the button is hidden in setup.
        override fun onBackClick(toiBack: TextOrImageView) {

        }
    }
}
