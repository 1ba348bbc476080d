/*
 * Shows the user's footprint list of artworks as a refreshable, paged list whose pages come from a
 * Hilt-injected view model. The fragment supplies its generated base class with three things: that
 * view model, an adapter that fills each row, and the row decorations. Each row shows an image, a
 * name, the category and years, and a subtitle. Tapping a row logs an analytics event for that
 * item and then opens the artwork detail screen.
 */
package net.evderen.gugong.ui.footprint

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SimpleArtForLikeAndFootprint
import net.evderen.gugong.databinding.ItemFootprintArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 足迹列表页
 */
@AndroidEntryPoint
class FootprintArtFeedsFragment : Hilt_FootprintArtFeedsFragment<SimpleArtForLikeAndFootprint>() {

    /**
     * The view model is scoped to this fragment, so its loaded pages survive configuration
     * changes.
     */
    private val footprintViewModel by viewModels<FootprintArtFeedsViewModel>()

    /**
     * The getter returns the same fragment-scoped instance, typed as the base view model the base
     * class works with.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleArtForLikeAndFootprint>
        get() = footprintViewModel

    override val adapter: BaseRecyclerViewAdapter<SimpleArtForLikeAndFootprint> =
        object : BaseRecyclerViewAdapter<SimpleArtForLikeAndFootprint>(R.layout.item_footprint_art) {

            init {
                // The position indexes the adapter's current data, so the logged event and the
                // opened detail refer to the same row.
                setOnItemClickListener { _, _, position ->
                    onEvent(
                        "exhibit_clk_2024",
                        addEventParam("page_name", "足迹列表页")
                            .addParam("module_name", "足迹列表页-列表")
                            .addParam("exhibitn_type", data[position].subTitle)
                            .addParam("exhibit_ID", data[position].relationId)
                            .addParam("exhibit_name", data[position].name)
                    )
                    // The detail screen is opened with collectionId, while the event above logs
                    // relationId as the exhibit ID.
                    ArtDetailCanScrollFragment.launch(
                        requireContext(),
                        LaunchFrom.Footprint(
                            data[position].collectionId
                        )
                    )
                }
            }

            override fun convert(holder: BaseViewHolder, item: SimpleArtForLikeAndFootprint) {
                // A new binding is made on each bind, because the holder keeps only the recycled
                // itemView.
                val viewBinding = ItemFootprintArtBinding.bind(holder.itemView)
                viewBinding.ivImage.load(item.img?.get())
                viewBinding.tvTitle.setTextEx(item.name)
                // Category and years are combined into one string by TextUtils.
                viewBinding.tvCategoryAndYears.text = TextUtils.getCategoryAndYears(item.categoryName, item.years)
                viewBinding.tvExhibitionTitle.setTextEx(item.subTitle)
            }
        }

    /**
     * A divider and a vertical-spacing decoration are applied together to the list.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> =
        listOf(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                // No divider is drawn after the last row.
                setLastItemDecorated(false)
                // The divider is inset by the 15dp dimension, converted to pixels, on each side.
                dividerInsetStart = R.dimen.dp15.toResDimenPx(requireContext())
                dividerInsetEnd = R.dimen.dp15.toResDimenPx(requireContext())
                // The thickness is 1 raw pixel, not a dp value.
                dividerThickness = 1
                setDividerColorResource(requireContext(), R.color.divider)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.dp10,
                R.dimen.dp15,
                R.dimen.dp15
            )
        )

}
