/*
 * Row that can be tapped anywhere to run the onLoadMoreClicked callback given by its owner. The
 * listener is set once in init. onBind is empty because the row shows no data from the item.
 */
package net.evderen.gugong.ui.art_detail.holder

import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.databinding.ItemArtDetailLoadMoreCommentsLabelBinding
import net.evderen.gugong.ui.art_detail.LoadMoreCommentsLabel
import net.evderen.gugong.ui.base.BaseItemViewHolder

class LoadMoreCommentsLabelHolder(
    val binding: ItemArtDetailLoadMoreCommentsLabelBinding,
    val onLoadMoreClicked: () -> Unit,
) :
    BaseItemViewHolder<LoadMoreCommentsLabel>(binding) {

    init {
        binding.root.setOnSafeClickListener {
            onLoadMoreClicked.invoke()
        }
    }

    override fun onBind(item: LoadMoreCommentsLabel) {

    }
}
