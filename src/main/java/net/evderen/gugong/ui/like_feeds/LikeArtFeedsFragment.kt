/*
 * Shows a paged list of the user's liked artworks, with the data supplied by
 * LikeArtFeedsViewModel. Each row shows an image, a title, a category-and-years line and an
 * exhibition subtitle. Tapping a row sends an analytics event and then opens the artwork detail
 * screen. A like or unlike event only marks the list as stale, and the reload waits for the next
 * onResume. This way, changes made on other screens appear when the user comes back, not while
 * this screen is hidden.
 */
package net.evderen.gugong.ui.like_feeds

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.event.LikeOrUnlikeSuccessEvent
import net.evderen.gugong.data.model.SimpleArtForLikeAndFootprint
import net.evderen.gugong.databinding.ItemLikeArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LikeArtFeedsFragment : Hilt_LikeArtFeedsFragment<SimpleArtForLikeAndFootprint>() {
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleArtForLikeAndFootprint> by viewModels<LikeArtFeedsViewModel>()

    override val adapter = object : BaseRecyclerViewAdapter<SimpleArtForLikeAndFootprint>(R.layout.item_like_art) {
        init {
            // The analytics event is sent before navigation, and every value comes from
            // data[position]. So position must index the adapter's current list.
            setOnItemClickListener { _, _, position ->
                onEvent(
                    "exhibit_clk_2024",
                    addEventParam("page_name", "\u70b9\u8d5e\u5217\u8868\u9875")
                        .addParam("module_name", "\u70b9\u8d5e\u5217\u8868\u9875-\u5217\u8868")
                        .addParam("exhibitn_type", data[position].subTitle)
                        .addParam("exhibit_ID", data[position].relationId)
                        .addParam("exhibit_name", data[position].name)
                )
                data[position].let {
                    // relationId, not a row id, identifies the artwork for the detail screen, and
                    // LaunchFrom.Like tells that screen it was opened from this list.
                    ArtDetailCanScrollFragment.launch(requireContext(), LaunchFrom.Like(it.relationId))
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: SimpleArtForLikeAndFootprint) {
            ItemLikeArtBinding.bind(holder.itemView).let {
                // img is nullable, so load receives null when a row has no image.
                it.ivImage.load(item.img?.get())
                it.tvTitle.setTextEx(item.name)
                // Category and years are merged into one string by TextUtils instead of being set
                // as two separate fields.
                it.tvCategoryAndYears.text = TextUtils.getCategoryAndYears(item.categoryName, item.years)
                it.tvExhibitionTitle.setTextEx(item.subTitle)
            }
        }
    }


    /**
     * Returns two decorations: a 1px divider with a dpx_30 inset at each end, plus vertical
     * spacing between rows.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                // No divider is drawn after the last row, so the list ends without a trailing
                // line.
                isLastItemDecorated = false
                dividerInsetStart = R.dimen.dpx_30.toResDimenPx(requireContext())
                dividerInsetEnd = R.dimen.dpx_30.toResDimenPx(requireContext())
                dividerThickness = 1
                setDividerColorResource(requireContext(), R.color.theme_divider_level_1)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.dpx_12,
                R.dimen.dpx_30,
                R.dimen.dpx_30
            )
        )
    }

    override fun getEmptyViewTips(): Int {
        return R.string.hint_empty_list
    }

    /**
     * Set only by the event subscriber and cleared in onResume, so it stays false until a like or
     * unlike succeeds.
     */
    var isNeedRefresh: Boolean = false

    /**
     * Only records that the list is stale; nothing is reloaded here.
     */
    @Subscribe
    fun onEvent(event: LikeOrUnlikeSuccessEvent) {
        isNeedRefresh = true
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            // The flag is cleared before the reload, so several events that arrive before one
            // resume lead to a single reload.
            isNeedRefresh = false
            viewModel.initialize()
        }
    }
}
