/*
 * Defines how the top bar's first action slot is set up and what a click on it does. GoneAction0
 * hides the slot and ignores clicks, while SearchAction0 shows a search icon and launches
 * SearchFragment from the view's context.
 */
package net.evderen.gugong.ui.components.topbar

import androidx.core.view.isGone
import net.evderen.gugong.R
import net.evderen.gugong.ui.search.SearchFragment
import net.evderen.gugong.ui.widget.TextOrImageView

interface OnTopBarAction0SetupListener {

    fun onAction0Setup(toiAction0: TextOrImageView)

    fun onAction0Click(toiAction0: TextOrImageView)

    class GoneAction0 : OnTopBarAction0SetupListener {
        override fun onAction0Setup(toiAction0: TextOrImageView) {
            toiAction0.isGone = true
        }

        // Empty because the slot is hidden in setup.
        override fun onAction0Click(toiAction0: TextOrImageView) {
        }
    }

    class SearchAction0 : OnTopBarAction0SetupListener {
        override fun onAction0Setup(toiAction0: TextOrImageView) {
            toiAction0.setImage(R.drawable.icon_topbar_search)
        }

        override fun onAction0Click(toiAction0: TextOrImageView) {
            SearchFragment.launch(toiAction0.context)
        }
    }
}
