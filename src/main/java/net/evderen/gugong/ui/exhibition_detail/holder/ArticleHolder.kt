/*
 * Shows an exhibition's scholarly literature as pages of a pager with a tab indicator, with one
 * page per article showing its title, author and synopsis. Tapping a page opens the article detail
 * with the article id and the bound exhibition id. The adapter is lazy, attached once in init, and
 * given a copy of the list on every bind.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.R
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailArticleBinding
import net.evderen.gugong.databinding.ItemExhibitionDetailArticleChildBinding
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter

class ArticleHolder(private val binding: ItemExhibitionDetailArticleBinding) :
    BaseItemViewHolder<ExhibitionDetail.ScholarlyLiteratureListWrap>(binding) {

    private val adapter: BaseRecyclerViewAdapter<ExhibitionDetail.ScholarlyLiterature> by lazy {
        object :
            BaseRecyclerViewAdapter<ExhibitionDetail.ScholarlyLiterature>(R.layout.item_exhibition_detail_article_child) {
            init {
                // requireModel() is read at click time, so the exhibition id comes from the most
                // recent bind.
                setOnItemClickListener { _, _, position ->
                    ArticleDetailFragment.launch(
                        requireContext(),
                        data[position].id,
                        requireModel().exhibitionId
                    )
                }
            }

            override fun convert(
                holder: BaseViewHolder,
                item: ExhibitionDetail.ScholarlyLiterature
            ) {
                // The child binding is created from the existing item view on each convert call.
                with(ItemExhibitionDetailArticleChildBinding.bind(holder.itemView)) {
                    tvTitle.text = item.title
                    tvAuthor.text = item.author
                    tvDesc.text = item.synopsis
                }
            }
        }
    }

    init {
        binding.vpPager.adapter = adapter
        // The tab configuration block is empty, so tabs carry no text and only mirror the page
        // count and the selected page. The mediator is attached once here.
        TabLayoutMediator(binding.tlIndicator, binding.vpPager) { _, _ -> }.attach()
    }

    override fun onBind(item: ExhibitionDetail.ScholarlyLiteratureListWrap) {
        // Replacing the data with a copied list updates both the pages and the tabs that track
        // them.
        adapter.setNewInstance(item.items.toMutableList())
    }
}
