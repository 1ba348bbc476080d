/*
 * Lists the footprint tabs, pairing each title string resource with the fragment class shown for
 * it, and supplies what the Tab interface asks for.
 */
package net.evderen.gugong.ui.footprint

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.evderen.gugong.R
import net.evderen.gugong.ui.base.Tab

/**
 * 足迹的分类 tab
 */
enum class FootprintType(
    @StringRes val titleRes: Int,
    override val fragmentClass: Class<out Fragment>
) : Tab {
    /**
     * Declaration order fixes each constant's ordinal and its position in values().
     */
    EXHIBITION(R.string.label_exhibition, FootprintExhibitionFeedsFragment::class.java),
    ART(R.string.label_art, FootprintArtFeedsFragment::class.java),
    VIDEO(R.string.label_video, FootprintVideoFeedsFragment::class.java),
    ARTICLE(R.string.label_article, FootprintArticleFeedsFragment::class.java);

    /**
     * Always null, so no tab passes an arguments bundle to its fragment.
     */
    override val arguments: Bundle? get() = null

    /**
     * Resolves titleRes with the given context.
     */
    fun getTabName(context: Context): String = context.getString(titleRes)
}
