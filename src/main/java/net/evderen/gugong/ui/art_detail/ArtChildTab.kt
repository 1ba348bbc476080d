/*
 * Describes one page of the art detail pager: it names ArtDetailSingleFragment as the page class
 * and puts the art id in its arguments under EXTRA_ART_ID.
 */
package net.evderen.gugong.ui.art_detail

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import net.evderen.gugong.ui.base.Tab

data class ArtChildTab(
    val artId: String
): Tab{
    override val fragmentClass: Class<out Fragment>
        get() = ArtDetailSingleFragment::class.java
    override val arguments: Bundle
        get() = bundleOf(
            "EXTRA_ART_ID" to artId
        )
}
