/*
 * Shows a bottom sheet that lists every label in a grid, each with a check mark, and pre-checks
 * those whose id and name both match an entry in the selected list. Taps flip isChecked on the
 * adapter's items in place. The clear action unchecks them all. The complete action passes the
 * checked items to the parent fragment when it implements OnSelectedFilterStrategy, then closes
 * the sheet. Both lists and the top margin are read from the arguments bundle on every access, and
 * onStart sizes the sheet to the screen height minus that margin.
 */
package net.evderen.gugong.ui.art_feeds

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.getScreenSize
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResString
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.ui.widget.decoration.GridSpacingItemDecoration

/**
 * The empty primary constructor is what the framework uses to re-create the fragment, so after
 * re-creation the values exist only in the restored arguments.
 */
class ArtFeedsFilterSelectorFragment() : BottomSheetDialogFragment() {

    /**
     * Wrapping the lists in ArrayList gives bundleOf a Serializable value to store.
     */
    constructor(
        selectedFilters: List<ArtLabel>,
        totalFilters: List<ArtLabel>,
        marginTop: Int
    ) : this() {
        // Kept in arguments, so a system-recreated sheet is rebuilt with them.
        arguments = bundleOf(
            "selectedFilters" to ArrayList(selectedFilters),
            "totalFilters" to ArrayList(totalFilters),
            "marginTop" to marginTop
        )
    }

    /**
     * These getters call requireArguments on every read, so they throw if the fragment was built
     * without arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val selectedFilters get() = requireArguments().getSerializable("selectedFilters") as List<ArtLabel>
    @Suppress("UNCHECKED_CAST")
    private val totalFilters get() = requireArguments().getSerializable("totalFilters") as List<ArtLabel>
    private val marginTop get() = requireArguments().getInt("marginTop")

    companion object {

        fun newInstance(
            selectedFilters: List<ArtLabel>,
            totalFilters: List<ArtLabel>,
            marginTop: Int,
        ) = ArtFeedsFilterSelectorFragment(
            selectedFilters, totalFilters, marginTop
        )

        // The class name is used as the fragment tag.
        fun show(
            fragmentManager: FragmentManager,
            selectedFilters: List<ArtLabel>,
            totalFilters: List<ArtLabel>,
            marginTop: Int,
        ) {
            newInstance(selectedFilters, totalFilters, marginTop)
                .show(fragmentManager, ArtFeedsFilterSelectorFragment::class.java.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_art_feeds_filter_selector, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The container is made transparent once the dialog shows, so only the inflated layout's
        // own background is visible.
        dialog?.setOnShowListener {
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundColor(Color.TRANSPARENT)
        }

        val rvList = view.findViewById<RecyclerView>(R.id.rv_list)
        rvList.itemAnimator = null
        rvList.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext(),// 列数
                (rvList.layoutManager as? GridLayoutManager)?.spanCount ?: 2,// 间距
                R.dimen.gap_15
            )
        )
        // 设置默认勾选
        totalFilters.forEach {
            // A label counts as selected only when both id and name match, so a selected entry
            // with the same id but a different name leaves it unchecked.
            val selectedFilter =
                selectedFilters.firstOrNull { filter -> filter.id == it.id && filter.name == it.name }
            // The flags are set before the adapter is built, so the first bind already shows the
            // right state.
            it.isChecked = selectedFilter != null
        }
        val adapter = object : BaseQuickAdapter<ArtLabel, BaseViewHolder>(
            R.layout.item_art_feeds_filter_select,
            totalFilters.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: ArtLabel) {
                holder.getView<AppCompatImageView>(R.id.ivSelect).isSelected = item.isChecked
                holder.setText(R.id.tv_title, item.name)
                holder.setText(
                    R.id.tvDescription,
                    R.string.fragment_art_feeds_filter_selector_desc.toResString(
                        context, item.artCount
                    )
                )
            }
        }
        // Only the tapped row is rebound, and the flag changes on the label object itself.
        adapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            adapter.data[position].isChecked = !adapter.data[position].isChecked
            baseQuickAdapter.notifyItemChanged(position)
        }
        rvList.adapter = adapter

        // 清除已选项
        val tvClear = view.findViewById<View>(R.id.tvClear)
        // Rebinds every row because all flags may have changed.
        tvClear.setOnSafeClickListener {
            (rvList.adapter as? BaseQuickAdapter<ArtLabel, *>)?.data?.forEach { filter ->
                filter.isChecked = false
            }
            rvList.adapter?.notifyDataSetChanged()
        }
        val tvComplete = view.findViewById<View>(R.id.tvComplete)
        // If the parent is missing or does not implement the interface, nothing is passed back,
        // but the sheet is still dismissed.
        tvComplete.setOnSafeClickListener {
            // 回调给拥有策略实例的Fragment
            parentFragment.let { parent ->
                // 没有拥有父对象或无策略类对象，就不处理回调项
                if (parent == null || parent !is OnSelectedFilterStrategy) return@let
                // 回调选择的项
                parent.onSelectedFilterStrategy(
                    (rvList.adapter as? BaseQuickAdapter<ArtLabel, *>)?.data?.filter { it.isChecked }
                        ?: emptyList()
                )
            }
            // 隐藏弹窗
            dismiss()
        }
    }

    /**
     * Example: with a screen height of 2000 and a marginTop of 300, the sheet container is 1700
     * tall.
     */
    override fun onStart() {
        super.onStart()
        // 设置底部弹窗FrameLayout整体高度
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.layoutParams?.height = requireContext().getScreenSize().height - marginTop
        // Posted to the view so it runs after the view is laid out, and the state is set on the
        // sheet's own behavior. The peek height matches the full height, so a collapsed sheet
        // still shows all of it.
        view?.post {
            requireDialog().findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    // 打开后处于展开状态
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // 设置折叠时可见高度
                    bottomSheetBehavior.peekHeight = requireContext().getScreenSize().height - marginTop
                }
        }
    }

    /**
     * 主动将选择的过滤条件回调给拥有实例的Fragment
     */
    interface OnSelectedFilterStrategy {
        /**
         * Receives only the checked labels, or an empty list when the adapter is not the expected
         * type.
         */
        fun onSelectedFilterStrategy(selectedFilters: List<ArtLabel>)
    }
}
