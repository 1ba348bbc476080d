/*
 * Fills a Holder's nested image pager with one image per URL and ties each image tap to the
 * Activity that hosts the holder's view.
 */
package net.evderen.gugong.ui.internal_map_showing_exhibition_feeds

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter

internal class HolderImageAdapter(private val holder: Holder) :
    BaseRecyclerViewAdapter<String>(R.layout.item_internal_map_related_exhibition_feeds) {

    init {
        // Tapping an image closes the hosting screen
        setOnItemClickListener { _, _, _ ->
            holder.itemView.context.findActivity()?.finish()
        }
    }

    /**
     * Here holder is the page's BaseViewHolder, not the Holder property, which it shadows; a view
     * that is not a ShapeableImageView loads nothing.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as? ShapeableImageView)?.load(item)
    }
}
