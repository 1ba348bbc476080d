/*
 * Defines setup and click handling for the top bar's second action slot. MenuAction1 shows a menu
 * icon tinted with color_text_white and calls FloatingMenuView.toggle with the view's context on
 * each click.
 */
package net.evderen.gugong.ui.components.topbar

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResColor
import net.evderen.gugong.ui.widget.FloatingMenuView
import net.evderen.gugong.ui.widget.TextOrImageView

interface OnTopBarAction1SetupListener {

    fun onAction1Setup(toiAction1: TextOrImageView)

    fun onAction1Click(toiAction1: TextOrImageView)

    class MenuAction1 : OnTopBarAction1SetupListener {
        override fun onAction1Setup(toiAction1: TextOrImageView) {
            toiAction1.setImage(R.drawable.icon_topbar_menu)
            // The tint colour is resolved against the view's own context.
            toiAction1.setImageTint(R.color.color_text_white.toResColor(toiAction1.context))
        }

        override fun onAction1Click(toiAction1: TextOrImageView) {
            FloatingMenuView.toggle(toiAction1.context)
        }
    }
}
