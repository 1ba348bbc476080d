/*
 * Shows one exhibition unit as a two-column staggered grid whose list mixes a head image, a
 * title-and-description block and art feed items, all held as Any. The view model supplies the
 * items; the adapter turns each item's class into a view type and builds the matching holder. Art
 * holders receive the unit id from the fragment arguments just before they bind. An item
 * decoration then spaces each cell by its adapter position and grid column.
 */
package net.evderen.gugong.ui.exhibition_unit

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.SimpleArtForExhibitionUnitFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.databinding.ItemExhibitionUnitChildHeadImageBinding
import net.evderen.gugong.databinding.ItemExhibitionUnitChildTitleAndDescBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.exhibition_unit.holder.ArtForExhibitionUnitFeedsHolder
import net.evderen.gugong.ui.exhibition_unit.holder.HeadImageHolder
import net.evderen.gugong.ui.exhibition_unit.holder.TitleAndDescHolder

@AndroidEntryPoint
class ExhibitionUnitChildFragment :
    Hilt_ExhibitionUnitChildFragment<Any>() {

    /**
     * The viewModels delegate creates ExhibitionUnitChildViewModel lazily, scoped to this
     * fragment, and exposes it through the base type.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<Any> by viewModels<ExhibitionUnitChildViewModel>()

    override val adapter: BaseQuickAdapter<Any, BaseViewHolder> =
        object :
            BaseRecyclerViewAdapter<Any>() {

            // View types are keyed by the hash code of the item's class
            override fun getDefItemViewType(position: Int): Int {
                return data[position].javaClass.hashCode()
            }

            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                // Each branch compares against the same class hash that getDefItemViewType
                // produces, so only these three exact classes match; a subclass has its own class
                // and a different hash.
                return when (viewType) {
                    ExhibitionUnitChildViewModel.ExhibitionUnitHeadImageUrlWrap::class.java.hashCode() -> {
                        val binding = ItemExhibitionUnitChildHeadImageBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        HeadImageHolder(binding)
                    }
                    ExhibitionUnitChildViewModel.ExhibitionUnitTitleAndDescWrap::class.java.hashCode() -> {
                        val binding = ItemExhibitionUnitChildTitleAndDescBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        TitleAndDescHolder(binding)
                    }
                    SimpleArtForExhibitionUnitFeeds::class.java.hashCode() -> {
                        val binding = ItemArtBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                        ArtForExhibitionUnitFeedsHolder(binding)
                    }
                    else -> {
                        // Reached when the data holds an item of any class not listed above.
                        throw IllegalArgumentException("No match view type")
                    }
                }
            }

            override fun convert(holder: BaseViewHolder, item: Any) {
                if (holder is ArtForExhibitionUnitFeedsHolder) {
                    // Set before super.convert so the holder already has the id when it binds. It
                    // is read from the arguments on every bind and is null when there are no
                    // arguments or no such key.
                    holder.unitId = this@ExhibitionUnitChildFragment.arguments?.getString("EXTRA_UNIT_ID")
                }
                super.convert(holder, item)
            }

        }

    override fun createItemDecoration(): RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {

            // Lazy because requireContext only works once the fragment is attached; the pixel size
            // is resolved on the first offset request and then cached.
            private val leftSpace by lazy {
                R.dimen.global_space_horizontal_margin.toResDimenPx(requireContext())
            }

            private val rightSpace by lazy {
                R.dimen.global_space_horizontal_margin.toResDimenPx(requireContext())
            }

            private val middleSpace by lazy {
                R.dimen.global_space_between_image.toResDimenPx(requireContext())
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The position is null when the view's layout params are not staggered-grid
                // params. It then matches neither check below, and the span lookup is null as
                // well, so outRect is left as it was passed in.
                val addPosition = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.bindingAdapterPosition
                if (
                    addPosition == 0
                ) {
                    // The item at position 0 gets no offsets at all, so it spans edge to edge.
                    outRect.set(
                        0,
                        0,
                        0,
                        0
                    )
                } else if (
                    addPosition == 1
                ) {
                    // The item at position 1 gets only the horizontal margins and no bottom gap.
                    outRect.set(
                        leftSpace,
                        0,
                        rightSpace,
                        0
                    )
                } else {
                    // The two columns split the middle gap in half: with middleSpace of 10 px,
                    // each column takes 5 px and the gap between them is 10 px. Integer division
                    // drops the remainder, so 11 px gives 5 + 5. Each grid item also gets
                    // middleSpace below it.
                    when ((view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex) {
                        0 -> {
                            outRect.set(
                                leftSpace,
                                0,
                                middleSpace / 2,
                                middleSpace
                            )
                        }
                        1 -> {
                            outRect.set(
                                middleSpace / 2,
                                0,
                                rightSpace,
                                middleSpace
                            )
                        }
                        else -> {

                        }
                    }
                }
            }

        }

    /**
     * With GAP_HANDLING_NONE, the layout manager does not move items between columns to close gaps
     * that open when item heights differ.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

    companion object

}
