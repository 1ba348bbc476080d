/*
 * Lists the four tabs of the liked-content screen. Each tab pairs a title string resource with the
 * fragment class to show, and none passes arguments.
 */
package net.evderen.gugong.ui.like_feeds

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import net.evderen.gugong.R
import net.evderen.gugong.ui.base.Tab

/**
 * 点赞的分类 tab
 */
enum class LikeType(
    @StringRes val titleRes: Int,
    override val fragmentClass: Class<out Fragment>
) : Tab {
    EXHIBITION(R.string.label_exhibition, LikeExhibitionFeedsFragment::class.java),
    ART(R.string.label_art, LikeArtFeedsFragment::class.java),
    VIDEO(R.string.label_video, LikeVideoFeedsFragment::class.java),
    ARTICLE(R.string.label_article, LikeArticleFeedsFragment::class.java);

    /**
     * A null Bundle means each tab fragment is created without arguments.
     */
    override val arguments: Bundle? get() = null

    /**
     * Resolves the title through the given context, so the label follows its current locale.
     */
    fun getTabName(context: Context): String = context.getString(titleRes)
}
