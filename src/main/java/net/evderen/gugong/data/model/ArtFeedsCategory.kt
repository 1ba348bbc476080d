/*
 * Defines the three art feed tabs, each with its own label resource and category key. Every tab
 * opens the same ArtFeedsChildFragment class and differs only by its arguments, which carry the
 * key under EXTRA_CATEGORY.
 */
package net.evderen.gugong.data.model

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import net.evderen.gugong.R
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildFragment
import net.evderen.gugong.ui.base.Tab

enum class ArtFeedsCategory : Tab {
    ALL {
        override val categoryNameResId: Int
            get() = R.string.text_art_feeds_category_all
        override val categoryKey: String
            get() = "0"
    },
    RECOMMEND {
        override val categoryNameResId: Int
            get() = R.string.text_art_feeds_category_recommend
        override val categoryKey: String
            get() = "1"
    },
    THREE_DIMENSIONAL {
        override val categoryNameResId: Int
            get() = R.string.text_art_feeds_category_three_dimensional
        override val categoryKey: String
            get() = "2"
    };

    abstract val categoryNameResId: Int
    abstract val categoryKey: String

    override val fragmentClass: Class<out Fragment> get() = ArtFeedsChildFragment::class.java
    /**
     * A new Bundle is built on each read. For example, RECOMMEND yields EXTRA_CATEGORY = "1".
     */
    override val arguments: Bundle? get() = bundleOf("EXTRA_CATEGORY" to categoryKey)
}
