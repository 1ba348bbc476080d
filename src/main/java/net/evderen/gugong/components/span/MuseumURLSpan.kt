/*
 * Keeps URLSpan's link styling but lets the caller turn the underline off, and on a click opens
 * the URL with its title in BrowserFragment.
 */
package net.evderen.gugong.components.span

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import net.evderen.gugong.ui.browser.BrowserFragment

/**
 * A link opened in the app's own browser page, titled [title].
 */
class MuseumURLSpan(
    url: String?,
    private val title: String? = "",
    private val underline: Boolean = true,
) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }

    override fun onClick(widget: View) {
        BrowserFragment.launch(widget.context, url, title)
    }
}
