/*
 * Supplies one Holder page per exhibition for the activity's pager.
 */
package net.evderen.gugong.ui.internal_map_showing_exhibition_feeds

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemInternalMapShowingExhibitionBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter

internal class ShowingExhibitionAdapter :
    BaseRecyclerViewAdapter<Exhibition>(R.layout.item_internal_map_showing_exhibition) {
    /**
     * Builds each holder from view binding instead of the layout id given to the base class;
     * attachToParent is false because the RecyclerView attaches the view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return Holder(ItemInternalMapShowingExhibitionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
