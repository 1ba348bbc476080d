/*
 * Lists the user's system notifications, showing each one with the user's own avatar, its content
 * text and its creation time. The view model supplies the SystemNotification items, the anonymous
 * adapter binds one row per item, and createItemDecorations adds separators and spacing between
 * rows. All three are overrides of the Hilt-generated base class, which is typed on
 * SystemNotification.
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
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.model.SystemNotification
import net.evderen.gugong.databinding.ItemSystemNotificationBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class SystemNotificationFragment :
    Hilt_SystemNotificationFragment<SystemNotification>() {

    override val viewModel: SystemNotificationViewModel by viewModels()

    override val adapter = object : BaseRecyclerViewAdapter<SystemNotification>(R.layout.item_system_notification) {

        // requireContext() throws before the fragment is attached, so lazy defers the read to the
        // first bound row, and every later row reuses that one value.
        val userAvatarUrl: String by lazy { UserManager.getAvatar(requireContext()) }

        override fun convert(holder: BaseViewHolder, item: SystemNotification) {
            // bind() wraps the row view that already exists instead of inflating a new one, so the
            // same views are refilled on each recycle.
            ItemSystemNotificationBinding.bind(holder.itemView).apply {
                // Fall back to the bundled image resource when the user has no avatar
                ivAvatar.load(source = userAvatarUrl.ifEmpty { 2131755009 })
                tvContent.text = item.content
                // createTime is shown as received, with no date formatting.
                tvDate.text = item.createTime
            }
        }

    }


    /**
     * Two decorations apply to every row: a drawn divider line and a vertical spacing decoration,
     * both using the same inset dimension.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                // Leaves the last row without a divider below it.
                isLastItemDecorated = false
                // The dimension resource is converted to pixels, and the same value is used for
                // both the start and end insets.
                dividerInsetStart = 2131165375.toResDimenPx(requireContext())
                dividerInsetEnd = 2131165375.toResDimenPx(requireContext())
                dividerThickness = 1
                setDividerColorResource(requireContext(), 2131099672)
            },
            VerticalSpaceItemDecoration(
                requireContext(), 2131165603,
                2131165375, 2131165375,
                2131165375, 2131165375
            )
        )
    }

}
