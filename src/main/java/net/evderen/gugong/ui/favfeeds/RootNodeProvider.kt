/*
 * Binds the top rows of a collapsible favourites list, each backed by a FavCollection node.
 * Binding shows an arrow for the expanded state, the name and the count of collects. A tap toggles
 * expansion through the owning adapter, and a long press passes the collection's id to the
 * callback given at construction.
 */
package net.evderen.gugong.ui.favfeeds

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.data.model.FavCollection
import net.evderen.gugong.databinding.ItemFavRootNodeBinding

class RootNodeProvider(
    private val onRenameCallback: (String) -> Unit
) : BaseNodeProvider() {
    /**
     * The adapter routes nodes of this type to this provider, so the value must not clash with
     * other providers on the same adapter.
     */
    override val itemViewType: Int = 999

    override val layoutId: Int = R.layout.item_fav_root_node

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // Any other node type is left unbound instead of failing the cast.
        val node = item as? FavCollection<*> ?: return
        val viewBinding = ItemFavRootNodeBinding.bind(helper.itemView)
        with(viewBinding) {
            if (node.isExpanded) {
                ivArrow.setImageResource(R.drawable.ic_arrow_down)
            } else {
                ivArrow.setImageResource(R.drawable.ic_arrow_right)
            }
            tvName.text = node.name
            // A null collects list shows 0.
            tvCount.text = "${node.collects?.size ?: 0}"
        }
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ) {
        // If the provider has no adapter, the tap does nothing.
        getAdapter()?.expandOrCollapse(position)
    }

    // Long press on a collection asks for it to be renamed
    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: BaseNode,
        position: Int
    ): Boolean {
        // Returning false leaves the long press unconsumed for nodes that are not collections.
        val node = data as? FavCollection<*> ?: return false
        onRenameCallback.invoke(node.id)
        return true
    }

    companion object
}
