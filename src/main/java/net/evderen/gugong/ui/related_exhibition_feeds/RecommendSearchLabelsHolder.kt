/*
 * Renders a list of search keys as tag chips in a chip group, where tapping a chip opens the
 * search result screen for that key.
 */
package net.evderen.gugong.ui.related_exhibition_feeds

import net.evderen.gugong.common.extensions.createAndAddTagStyleView
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.databinding.ItemRelatedExhibitionRecommendSearchLabelsBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.search_result.SearchResultFragment

class RecommendSearchLabelsHolder(val binding: ItemRelatedExhibitionRecommendSearchLabelsBinding) : BaseItemViewHolder<List<SearchKey>>(binding) {

    override fun onBind(item: List<SearchKey>) {
        // The chips are created only once; later binds keep the existing ones
        if (binding.cgTags.childCount == 0) {
            // Chips are added in list order, one per key, so duplicate keys give duplicate chips
            // and an empty list leaves the group empty.
            for (key in item) {
                val chip = binding.cgTags.createAndAddTagStyleView(key.name)
                chip.setOnSafeClickListener {
                    with(key) {
                        // A new SearchKey built from only the id and name is passed, not the bound
                        // instance.
                        SearchResultFragment.launch(requireContext(), SearchKey(id, name))
                    }
                }
            }
        }
    }

}
