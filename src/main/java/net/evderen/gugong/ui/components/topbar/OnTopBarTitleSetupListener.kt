/*
 * Defines setup and click handling for the top bar title. CommonTitle sets the title from a string
 * resource given at construction and ignores title clicks.
 */
package net.evderen.gugong.ui.components.topbar

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView

interface OnTopBarTitleSetupListener {

    fun onTitleSetup(tvTitle: AppCompatTextView)

    fun onTitleClick(tvTitle: AppCompatTextView)

    class CommonTitle(@StringRes private val titleResId: Int) : OnTopBarTitleSetupListener {
        override fun onTitleSetup(tvTitle: AppCompatTextView) {
            tvTitle.setText(titleResId)
        }

        override fun onTitleClick(tvTitle: AppCompatTextView) {

        }
    }
}
