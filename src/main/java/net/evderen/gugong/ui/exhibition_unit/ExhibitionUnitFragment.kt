/*
 * Shows one exhibition's units as swipeable pages under a tab strip of unit names. launch puts the
 * exhibition id and start index in a bundle, and the view model reads the id back to load the
 * units. When loading ends, onInitializeDone either closes the page or builds the pager and tabs
 * and jumps to the start unit.
 */
package net.evderen.gugong.ui.exhibition_unit

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.common.extensions.startBasicActivity
import net.evderen.gugong.common.extensions.toast
import net.evderen.gugong.data.model.ExhibitionUnit
import net.evderen.gugong.databinding.FragmentExhibitionUnitBinding
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import net.evderen.gugong.ui.base.BaseViewPager2Adapter
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener

/**
 * 展览单元详情页
 */
@AndroidEntryPoint
class ExhibitionUnitFragment : Hilt_ExhibitionUnitFragment(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(2131951815) {

    companion object {
        /**
         * @param context 上下文
         * @param exhibitionId 展览 id
         * @param targetUnitIndex 浏览的目标单元索引
         * */
        fun launch(context: Context, exhibitionId: String, targetUnitIndex: Int = 0) {
            // The keys must match what is read back: the view model reads EXTRA_EXHIBITION_ID and
            // onInitializeDone reads EXTRA_TARGET_UNIT_INDEX. The index defaults to the first
            // unit.
            context.startBasicActivity<ExhibitionUnitFragment>(
                bundleOf(
                    "EXTRA_EXHIBITION_ID" to exhibitionId,
                    "EXTRA_TARGET_UNIT_INDEX" to targetUnitIndex
                )
            )
        }
    }

    private val unitViewModel: ExhibitionUnitViewModel by viewModels()

    override val viewModel: BaseLoadingViewModel<List<ExhibitionUnit>> get() = unitViewModel

    override val layoutResId: Int = 2131558490

    override fun onInitializeDone(data: List<ExhibitionUnit>?, error: Throwable?) {
        // An error, a null list or an empty list all close the page, since zero units would leave
        // no tabs. The toast appears only when there is an error.
        if (error != null || data == null || data.isEmpty()) {
            error?.toast(requireContext())
            finishWithUnknownError(throwable = error)
            return
        }
        with(FragmentExhibitionUnitBinding.bind(requireView())) {
            vpPager.adapter = BaseViewPager2Adapter(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle,
                tabs = data
            )
            val mediator = TabLayoutMediator(
                tlIndicator,
                vpPager,
                /*autoRefresh =*/ true,
                /*smoothScroll =*/ true
            ) { tab, position ->
                // 设置展览单元的名称作为 Tab
                tab.text = data[position].topName
            }
            // 关联指示器
            mediator.attach()
            // This is posted so the jump waits until the pager has laid out. Passing false jumps
            // straight to the page without scrolling, and a missing argument gives 0.
            vpPager.post {
                vpPager.setCurrentItem(arguments?.getInt("EXTRA_TARGET_UNIT_INDEX") ?: 0, false)
            }
        }
    }

}
