/*
 * Shows the exhibition list. Its own view model does the paging, but the sort type and category
 * come from the activity-scoped ExhibitionViewModel and are copied in before each load. Later
 * changes to those values take effect only when resetFeedsToNew copies them again and
 * reinitializes. EventBus events either patch one item's want-see flag in place or reload the
 * whole list after login.
 */
package net.evderen.gugong.ui.exhibition

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.data.event.RefreshExhibitionWantSeeStateEvent
import net.evderen.gugong.data.event.UserLoginSuccessEvent
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe

/**
 * 用于承载展览列表 UI 的碎片
 */
@AndroidEntryPoint
class ExhibitionFeedsFragment : Hilt_ExhibitionFeedsFragment<Exhibition>() {

    override val viewModel: ExhibitionFeedsViewModel by viewModels()
    override val adapter = ExhibitionFeedsAdapter()

    // 复用主界面的 ViewModel，因为需要借助里面的参数，如排序类别等
    val exhibitionViewModel by activityViewModels<ExhibitionViewModel>()

    /**
     * The parameters are set before super is called; otherwise the first page would be fetched
     * with the view model's defaults, Default sort and All category.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 为列表提供拉取数据的参数值
        viewModel.setFeedsParams(exhibitionViewModel.sortType, exhibitionViewModel.category)
        // 开始加载数据
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        return VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.huge_margin,
            R.dimen.micro_margin, R.dimen.micro_margin,
            R.dimen.small_margin, R.dimen.small_margin
        )
    }

    // 重设列表信息
    fun resetFeedsToNew() {
        // The values are read again because the activity view model may have changed them since
        // the last copy; initialize then reloads with them.
        viewModel.setFeedsParams(exhibitionViewModel.sortType, exhibitionViewModel.category)
        viewModel.initialize()
    }

    // 切换列表样式
    fun switchListStyle() = adapter.switchListStyle()

    /**
     * 更新展览是否已经想去的状态
     */
    @Subscribe
    fun onEvent(event: RefreshExhibitionWantSeeStateEvent) {
        // 找到展览对象
        val exhibition = adapter.data.firstOrNull { it.id == event.exhibitionId }
        // If no loaded item has that id, nothing changes; otherwise the same object is updated and
        // only its row is redrawn.
        exhibition?.apply {
            // 更新状态
            wantStatus = event.isAdd
            // 更新 UI
            adapter.notifyItemChanged(adapter.getItemPosition(this))
        }
    }

    /**
     * Delegates to resetFeedsToNew, so the current sort and category are copied again before the
     * reload.
     */
    @Subscribe
    fun onEvent(event: UserLoginSuccessEvent) {
        // 登录成功后重设列表内容
        resetFeedsToNew()
    }

}
