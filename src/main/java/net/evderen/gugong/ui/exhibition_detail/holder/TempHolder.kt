/*
 * Renders any exhibition detail item as plain text, using the item's toString output.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import net.evderen.gugong.data.model.ExhibitionDetailItem
import net.evderen.gugong.databinding.ItemTempBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder

class TempHolder protected constructor(
    viewBinding: ItemTempBinding
) : BaseItemViewHolder<ExhibitionDetailItem>(viewBinding) {

    lateinit var binding: ItemTempBinding

    override fun onBind(item: ExhibitionDetailItem) {
        binding.tvText.text = item.toString()
    }
}
