/*
 * Shows one article feed row: the bound Article's name and subtitle above an inner RecyclerView of
 * its literature entries. Tapping the row logs an analytics event and opens the exhibition detail
 * screen. Tapping an inner entry opens that entry's article detail. Both click handlers read the
 * exhibition id through requireModel() at click time, so they use whichever item is bound then.
 */
package net.evderen.gugong.ui.article_feeds

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.data.model.Article
import net.evderen.gugong.data.model.CastScholarlyLiteratureDTO
import net.evderen.gugong.databinding.ItemArticleFeedBinding
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

class ArticleFeedHolder(val binding: ItemArticleFeedBinding) :
    BaseItemViewHolder<Article>(binding) {

    /**
     * Created once per holder and reused across binds; only its data is replaced in onBind.
     */
    private val articleAdapter = object :
        BaseQuickAdapter<CastScholarlyLiteratureDTO, BaseViewHolder>(R.layout.item_article) {
        override fun convert(holder: BaseViewHolder, item: CastScholarlyLiteratureDTO) {
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_who, item.author)
            holder.setText(R.id.tv_when, item.releaseTime)
        }

        init {
            // position indexes the adapter's current data, so the id comes from the list set by
            // the latest onBind.
            setOnItemClickListener { _, view, position ->
                ArticleDetailFragment.launch(
                    view.context,
                    data[position].id,
                    requireModel().exhibitionId
                )
            }
        }
    }

    init {
        itemView.setOnSafeClickListener {
            onEvent(
                "exhibit_enter_2024",
                addEventParam("page_name", "学术列表")
                    .addParam("module_name", "学术列表")
                    .addParam("exhibitn_type", requireModel().name)
            )

            ExhibitionDetailFragment.launch(
                requireContext(),
                requireModel().exhibitionId
            )
        }

        // Added once here and not in onBind, so rebinding the holder does not stack extra spacing
        // decorations.
        binding.rvArticles.addItemDecoration(
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.spacing_xlarge,
                R.dimen.spacing_large,
                R.dimen.spacing_large,
                R.dimen.spacing_large,
                R.dimen.spacing_normal,
            )
        )
    }

    override fun onBind(item: Article) {
        binding.tvTitle.text = item.name
        binding.tvSubtitle.text = item.subTitle

        // A null list is treated as empty, which clears entries left over from the previously
        // bound item; the adapter receives its own mutable copy.
        val list = item.castScholarlyLiteratureDTOList ?: emptyList()
        articleAdapter.setNewInstance(list.toMutableList())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.rvArticles.adapter = articleAdapter
    }

    override fun onDetachedFromWindow() {
        // The adapter is set only while the row is attached and released on detach, so the inner
        // list drops its views once the row leaves the window.
        binding.rvArticles.adapter = null
        super.onDetachedFromWindow()
    }
}
