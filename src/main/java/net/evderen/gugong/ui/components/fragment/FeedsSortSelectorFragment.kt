/*
 * Shows a bottom sheet listing every FeedsSortType, with a checkmark on the chosen one, and
 * reports the pick to the parent fragment. onCreateView inflates the layout; onViewCreated then
 * marks the current sort, builds the list adapter and wires the confirm button. The checked state
 * lives on the enum entries themselves. Row taps change it, and the confirm button reads it back.
 */
package net.evderen.gugong.ui.components.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

/**
 * The current sort arrives through the constructor and is kept in arguments, so a
 * system-recreated instance is rebuilt with it.
 */
class FeedsSortSelectorFragment() : BottomSheetDialogFragment() {

    /**
     * Stored as a serializable under "currentSort". The no-arg constructor is the one the
     * framework uses on recreation, and that instance finds the value in the restored arguments.
     */
    constructor(currentSort: FeedsSortType) : this() {
        arguments = bundleOf("currentSort" to currentSort)
    }

    /**
     * Read fresh from arguments on each access. requireArguments throws if the instance was made
     * with the empty constructor and no arguments were set.
     */
    private val currentSort get() = requireArguments().getSerializable("currentSort") as FeedsSortType

    /**
     * The parent fragment implements this to receive the confirmed sort.
     */
    interface OnSelectedSortStrategy {
        fun onSelectedSortStrategy(sortType: FeedsSortType)
    }

    companion object {
        fun newInstance(sort: FeedsSortType): FeedsSortSelectorFragment {
            return FeedsSortSelectorFragment(sort)
        }

        fun show(fragmentManager: FragmentManager, sort: FeedsSortType) {
            // The class name is used as the fragment tag.
            newInstance(sort).show(fragmentManager, FeedsSortSelectorFragment::class.java.name)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val params = dialog
        if (params != null) {
            // Let the layout's own background show instead of the bottom sheet's default one
            params.setOnShowListener {
                // Looked up inside the show listener, after the dialog is shown, rather than
                // directly in onViewCreated.
                val bottomSheet =
                    dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        val rvList = view.findViewById<RecyclerView>(R.id.list)
        // With no item animator, the full-range refresh on each tap redraws rows without change
        // animations.
        rvList.itemAnimator = null
        val context = requireContext()
        rvList.addItemDecoration(
            VerticalSpaceItemDecoration(
                context,
                R.dimen.dp_0,
                lastBottomSpaceDimenResId = R.dimen.dp_6
            )
        )
        // isChecked is state on the shared enum entries, so every entry is reset here. Entries
        // match by value: only the entry whose value equals currentSort.value ends up checked.
        FeedsSortType.entries.toTypedArray().forEach {
            it.isChecked = it.value == currentSort.value
        }
        // The list is a new mutable list, but its items are the same enum objects, so toggling
        // them also changes the shared state.
        val adapter = object : BaseQuickAdapter<FeedsSortType, BaseViewHolder>(
            R.layout.item_feeds_sort_selector, FeedsSortType.entries.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: FeedsSortType) {
                holder.getView<AppCompatTextView>(R.id.tv_sort_name).setText(item.sortNameResId)
                holder.getView<AppCompatImageView>(R.id.iv_checked).isSelected = item.isChecked
            }

        }
        // Single choice: tapping position 2 sets index 2 checked and every other index unchecked.
        // Nothing is reported until the confirm button is pressed.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEachIndexed { index, feedsSortType ->
                feedsSortType.isChecked = index == position
            }
            // Every row is rebound, so the old checkmark clears as the new one appears.
            adapter.notifyItemRangeChanged(0, adapter.data.size)
        }
        rvList.adapter = adapter

        // Passes the checked entry to the parent fragment only if the parent implements
        // OnSelectedSortStrategy, then closes the sheet in either case. Default, marked checked,
        // is used when the adapter cannot be read as a FeedsSortType adapter.
        view.findViewById<View>(R.id.btn_sort).setOnSafeClickListener {
            (parentFragment as? OnSelectedSortStrategy)?.onSelectedSortStrategy(
                (rvList.adapter as? BaseQuickAdapter<FeedsSortType, *>)?.data?.first {
                    it.isChecked
                } ?: FeedsSortType.Default.apply { isChecked = true }
            )
            dismiss()
        }
    }

    /**
     * Inflated before onViewCreated, which looks up the ids list and btn_sort in this layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_feeds_sort_selector, container, false)
    }
}
