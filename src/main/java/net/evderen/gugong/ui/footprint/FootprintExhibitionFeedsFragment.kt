/*
 * Shows a paged list of footprint exhibitions, one card per SimpleExhibition. Paging and
 * refreshing come from the inherited base class, which reads the fragment-scoped
 * FootprintExhibitionFeedsViewModel through the viewModel override. The adapter binds each item,
 * and the decorations separate and space the rows. Tapping a row first records an analytics event
 * and then opens the exhibition detail screen for that item's relationId.
 */
package net.evderen.gugong.ui.footprint

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.autoSwitchMaxLineForTitleAndSubTitle
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SimpleExhibition
import net.evderen.gugong.databinding.ItemFootprintExhibitionBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class FootprintExhibitionFeedsFragment :
    Hilt_FootprintExhibitionFeedsFragment<SimpleExhibition>() {
    private val feedsViewModel: FootprintExhibitionFeedsViewModel by viewModels()

    /**
     * Returns the concrete view model as the base type that the parent class works with, and gives
     * back the same instance on every call.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleExhibition>
        get() = feedsViewModel

    override val adapter: BaseRecyclerViewAdapter<SimpleExhibition> =
        object : BaseRecyclerViewAdapter<SimpleExhibition>(R.layout.item_footprint_exhibition) {
            init {
                // The position indexes the adapter's own data list, so the logged name and the
                // relationId passed to the detail screen come from the same row.
                setOnItemClickListener { _, _, position ->
                    onEvent(
                        "exhibit_enter_2024",
                        addEventParam(
                            "page_name",
                            "\u8db3\u8ff9\u9875\u9762"
                        ).addParam(
                            "module_name",
                            "\u8db3\u8ff9\u5217\u8868"
                        ).addParam(
                            "exhibitn_type",
                            data[position].name
                        )
                    )
                    ExhibitionDetailFragment.launch(requireContext(), data[position].relationId)
                }
            }

            override fun convert(holder: BaseViewHolder, item: SimpleExhibition) {
                // The binding is built again from the recycled item view on each bind, and all
                // four views are set each time, so no text or image carries over from an earlier
                // item.
                ItemFootprintExhibitionBinding.bind(holder.itemView).apply {
                    ivImage.load(item.img?.get())
                    tvTitle.setTextEx(item.name)
                    tvSubtitle.setTextEx(item.subTitle)
                    tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)

                    // This runs after both texts are set, so the line limits depend on the current
                    // item's title and subtitle.
                    autoSwitchMaxLineForTitleAndSubTitle(tvTitle, tvSubtitle)
                }
            }
        }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            MaterialDividerItemDecoration(
                requireContext(),
                MaterialDividerItemDecoration.VERTICAL
            ).apply {
                // No divider is drawn after the final row. Both insets use the same padding
                // dimension that is also passed to VerticalSpaceItemDecoration, and the thickness
                // of 1 is in pixels.
                isLastItemDecorated = false
                dividerInsetStart = R.dimen.vertical_list_padding_norma.toResDimenPx(requireContext())
                dividerInsetEnd = R.dimen.vertical_list_padding_norma.toResDimenPx(requireContext())
                dividerThickness = 1
                setDividerColorResource(requireContext(), R.color.divider_mid)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.vertical_list_item_space_normal,
                R.dimen.vertical_list_padding_norma,
                R.dimen.vertical_list_padding_norma,
            )
        )
    }
}
