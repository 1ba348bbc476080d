/*
 * Lists push notifications one page at a time, using a refresh and load-more base class that takes
 * a view model and a row adapter. Each row shows an image, title, content and send time. Tapping a
 * row opens the exhibition detail screen for that notification's exhibitionId. A divider and a
 * spacing decoration give the rows their insets and gaps.
 */
package net.evderen.gugong.ui.notification

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.PushNotification
import net.evderen.gugong.databinding.ItemPushNotificationBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class PushNotificationFragment : Hilt_PushNotificationFragment<PushNotification>() {
    /**
     * Overrides the superclass property with the base type, while viewModels builds the Hilt
     * PushNotificationViewModel scoped to this fragment.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<PushNotification> by viewModels<PushNotificationViewModel>()

    override val adapter: BaseRecyclerViewAdapter<PushNotification> = object : BaseRecyclerViewAdapter<PushNotification>(
        R.layout.item_push_notification
    ) {
        override fun convert(holder: BaseViewHolder, item: PushNotification) {
            with(ItemPushNotificationBinding.bind(holder.itemView)) {
                // The remark field is what gets passed to the image loader for this row.
                ivImage.load(item.remark)
                tvTitle.text = item.title
                tvContent.text = item.content
                tvDate.text = item.sendTime
            }
        }

        init {
            // Looks up the item by adapter position when the row is clicked, and calls
            // requireContext then, while the fragment is attached.
            setOnItemClickListener { _, _, position ->
                ExhibitionDetailFragment.launch(requireContext(), data[position].exhibitionId)
            }
        }
    }

    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        // Orientation 1 means a vertical list, so lines are drawn between rows. No line is drawn
        // after the final row, and the line is inset by the same small dimension on both sides.
        val divider = MaterialDividerItemDecoration(requireContext(), 1).apply {
            isLastItemDecorated = false
            dividerInsetStart = R.dimen.item_offset_small_m12.toResDimenPx(requireContext())
            dividerInsetEnd = R.dimen.item_offset_small_m12.toResDimenPx(requireContext())
            // The thickness is a raw pixel value, not a dimension resource.
            dividerThickness = 1
            setDividerColorResource(requireContext(), R.color.gray_base_gugong)
        }
        return listOf(
            divider,
            VerticalSpaceItemDecoration(
                context = requireContext(),
                middleSpaceDimenResId = 2131165603,
                leftSpaceDimenResId = R.dimen.item_offset_small_m12,
                rightSpaceDimenResId = R.dimen.item_offset_small_m12,
                firstTopSpaceDimenResId = R.dimen.item_offset_small_m12,
                lastBottomSpaceDimenResId = R.dimen.item_offset_small_m12,
            )
        )
    }
}
