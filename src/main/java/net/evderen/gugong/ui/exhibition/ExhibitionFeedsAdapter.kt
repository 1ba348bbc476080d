/*
 * Feeds Exhibition items to a list in one of two card layouts. Every row shares the same view
 * type, taken from cardStyle. onCreateDefViewHolder maps that type back to a style and builds the
 * matching holder. pageName and moduleName are passed unchanged to every holder.
 */
package net.evderen.gugong.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemExhibitionFeedBigImageCardBinding
import net.evderen.gugong.databinding.ItemExhibitionFeedNormalCardBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter

/**
 * Exhibition list shown either as normal cards or as big-image cards; [switchListStyle] toggles
 * between the two and rebinds every row.
 */
class ExhibitionFeedsAdapter(
    private val pageName: String = "展览首页",
    private val moduleName: String = "首页-列表"
) : BaseRecyclerViewAdapter<Exhibition>() {

    /**
     * The ordinal is used as the view type: Normal is 0 and BigImage is 1. Reordering the
     * constants changes which holder each type builds.
     */
    enum class CardStyle { Normal, BigImage }

    var cardStyle: CardStyle = CardStyle.Normal
        private set

    fun switchListStyle(): CardStyle {
        cardStyle = if (cardStyle == CardStyle.Normal) CardStyle.BigImage else CardStyle.Normal
        // Every row's view type changes at once, so the whole list must be rebound and its holders
        // recreated.
        notifyDataSetChanged()
        return cardStyle
    }

    override fun getDefItemViewType(position: Int): Int = cardStyle.ordinal

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Indexing entries with a view type outside 0..1 throws. The when is exhaustive, so a new
        // style will not compile until it has a branch.
        return when (CardStyle.entries[viewType]) {
            CardStyle.Normal -> ExhibitionFeedNormalCardHolder(
                ItemExhibitionFeedNormalCardBinding.inflate(inflater, parent, false), pageName, moduleName
            )
            CardStyle.BigImage -> ExhibitionFeedBigImageCardHolder(
                ItemExhibitionFeedBigImageCardBinding.inflate(inflater, parent, false), pageName, moduleName
            )
        }
    }
}
