/*
 * Enum of the search result tabs, each pairing a title string resource with the fragment class
 * that Tab creates for it.
 */
package net.evderen.gugong.ui.search_result

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.evderen.gugong.R
import net.evderen.gugong.ui.base.Tab

/**
 * 搜索结果的 tab：展览、文物
 */
enum class SearchResultTab(
    @StringRes val titleRes: Int,
    override val fragmentClass: Class<out Fragment>
) : Tab {
    Exhibition(R.string.exhibition, SearchExhibitionResultFragment::class.java),
    Art(R.string.art, SearchArtResultFragment::class.java);

    /**
     * Always null, so no tab's fragment receives arguments.
     */
    override val arguments: Bundle? get() = null
}
