/*
 * Shows an exhibition's exhibits as a card strip inside an overscroll container, with each card
 * showing one exhibit image. Tapping a card sends two tracking calls and then opens that exhibit's
 * detail for the current exhibition. Overscrolling past the end and tapping the more text both
 * open the exhibition's full art feed. The child adapter is created lazily, attached in init and
 * refilled on every bind. Its click handler reads requireModel(), so it relies on the holder
 * having been bound.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.getScreenSize
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.exhibition_art_feeds.ArtFeedsForExhibitionFragment
import net.evderen.gugong.ui.widget.layoutmanager.stack.StackLayoutManager
import android.view.ViewGroup

class ArtForExhibitionDetailHolder(private val binding: ItemExhibitionDetailArtBinding) :
    BaseItemViewHolder<ExhibitionDetail.ExhibitsListWrap>(binding) {
    /**
     * The anonymous adapter resolves requireModel, requireContext, onEvent and addEventParam
     * against the enclosing holder. data is the adapter's own list.
     */
    private val adapter: BaseRecyclerViewAdapter<ExhibitionDetail.Exhibits> by lazy {
        object : BaseRecyclerViewAdapter<ExhibitionDetail.Exhibits>(R.layout.item_exhibition_detail_art_child) {
            init {
                // position indexes the list set by the latest onBind, so the exhibit read here is
                // the one currently shown at that slot.
                setOnItemClickListener { _, _, position ->
                    submitDataAcquisition1(
                        5,
                        "\u5c55\u89c8\u8be6\u60c5\u9875",
                        "\u5c55\u89c8\u8be6\u60c5\u9875-\u5c55\u89c8\u5c55\u54c1",
                        requireModel().exhibitionName.toString(),
                        data[position].id,
                        data[position].name
                        )
                    onEvent(
                        "exhibit_clk_2024",
                        addEventParam("page_name", "\u5c55\u89c8\u8be6\u60c5\u9875")
                            .addParam("module_name", "\u5c55\u89c8\u8be6\u60c5\u9875-\u5c55\u89c8\u5c55\u54c1")
                            .addParam("exhibitn_type", requireModel().exhibitionName)
                            .addParam("exhibit_ID", data[position].id)
                            .addParam("exhibit_name", data[position].name)

                    )
                    // Navigation runs only after both tracking calls. LaunchFrom.ExhibitionDetail
                    // carries the exhibit id together with the owning exhibition id.
                    ArtDetailCanScrollFragment.launch(
                        requireContext(),
                        LaunchFrom.ExhibitionDetail(data[position].id, requireModel().exhibitionId)
                    )
                }
            }

            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
                val baseViewHolder = super.onCreateDefViewHolder(parent, viewType)
                val lp = baseViewHolder.itemView.layoutParams as ViewGroup.LayoutParams
                // item takes 90% of the screen width minus the horizontal margins
                lp.width = ((context.getScreenSize().width - R.dimen.dimen_15.toResDimenPx(parent.context) * 2) * 0.9f).toInt()
                // The params are assigned back so the computed width takes effect for this child
                // view.
                baseViewHolder.itemView.layoutParams = lp
                return baseViewHolder
            }

            /**
             * The cast requires the child layout's root to be a ShapeableImageView; any other root
             * type throws ClassCastException here.
             */
            override fun convert(holder: BaseViewHolder, item: ExhibitionDetail.Exhibits) {
                (holder.itemView as ShapeableImageView).load(item.imgUrl)
            }
        }
    }

    init {
        // StackLayoutManager is set to pager mode, and its item offset is dimen_18 converted to
        // pixels for this context.
        binding.osrvList.recyclerView.layoutManager = StackLayoutManager().apply {
            pagerMode = true
            itemOffset = R.dimen.dimen_18.toResDimenPx(requireContext())
        }
        binding.osrvList.recyclerView.adapter = adapter
        binding.osrvList.setOverScrollTips(R.string.overscroll_release_to_view_art)
        // Releasing an overscroll and tapping tvMore open the same feed for the bound exhibition.
        binding.osrvList.setOnReleaseListener {
            ArtFeedsForExhibitionFragment.launch(requireContext(), requireModel().exhibitionId)
        }
        binding.tvMore.setOnSafeClickListener {
            ArtFeedsForExhibitionFragment.launch(requireContext(), requireModel().exhibitionId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The minimum item count for overscroll is applied each time the holder is attached, not
        // once in init.
        binding.osrvList.setMinCanOverScrollItemCount(3)
    }

    override fun onBind(item: ExhibitionDetail.ExhibitsListWrap) {
        // A fresh mutable copy of item.items replaces the adapter data on each bind, so the
        // adapter does not hold the model's own list.
        adapter.setNewInstance(item.items.toMutableList())

    }
}
