/*
 * Lists the favourites tabs, each pairing a numeric favourite type with a title string resource
 * and the fragment class that shows it, exposed through the Tab interface.
 */
package net.evderen.gugong.ui.favfeeds

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.evderen.gugong.R
import net.evderen.gugong.ui.base.Tab

/**
 * 收藏的分类 tab，[type] 为服务端的收藏类型
 */
enum class FavType(
    val type: Int,
    @StringRes val titleRes: Int,
    override val fragmentClass: Class<out Fragment>
) : Tab {
    EXHIBITION(0, R.string.label_exhibition, FavExhibitionFeedsFragment::class.java),
    ART(1, R.string.label_art, FavArtFeedsFragment::class.java),
    VIDEO(2, R.string.label_video, FavVideoFeedsFragment::class.java),
    ARTICLE(3, R.string.label_article, FavArticleFeedsFragment::class.java);

    /**
     * Every entry returns null, so no tab passes arguments to its fragment.
     */
    override val arguments: Bundle? get() = null

    /**
     * Resolves titleRes through the given context, so the name follows that context's locale.
     */
    fun getTabName(context: Context): String = context.getString(titleRes)
}
