package net.evderen.gugong.ui.components.fragment

import androidx.annotation.StringRes
import net.evderen.gugong.R

/**
 * Feed sort orders; [value] is the server's `orderBy`. Entries are also passed by ordinal.
 */
enum class FeedsSortType(val value: String, @StringRes val sortNameResId: Int) {
    Default("0", R.string.label_feeds_sort_default),
    Latest("1", R.string.label_feeds_sort_latest),
    Like("2", R.string.label_feeds_sort_like),
    Views("3", R.string.label_feeds_sort_views);

    /**
     * Enum entries are process-wide singletons, so this flag is shared by every screen that reads
     * it.
     */
    var isChecked: Boolean = false
}
