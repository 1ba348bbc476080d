/*
 * Shows a list of exhibitions handed in by the caller rather than fetched. `launch` puts the list
 * into the start extras, and the view model reads it back under the same key and emits it as a
 * single page. The adapter draws each entry as a big-image card with the category hidden. A
 * subscribed event updates one item's want-see flag in place and redraws only that row, and both
 * top-bar title callbacks forward to one shared common title.
 */
package net.evderen.gugong.ui.internal_map_passed_exhibition_feeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.data.event.RefreshExhibitionWantSeeStateEvent
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemExhibitionFeedBigImageCardBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.exhibition.ExhibitionFeedBigImageCardHolder
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import org.greenrobot.eventbus.Subscribe

/**
 *    desc   : 地图页往期展览列表
 */
@AndroidEntryPoint
class InternalMapPassedExhibitionFeedsFragment :
    Hilt_InternalMapPassedExhibitionFeedsFragment<Exhibition>(),
    OnTopBarTitleSetupListener {

    companion object {

        /**
         * `launch` and the view model both use this constant, so storing the list and looking it
         * up always use the same key.
         */
        const val EXTRA_EXHIBITION_LIST = "EXTRA_EXHIBITION_LIST"

        fun launch(context: Context, exhibitions: List<Exhibition>) {
            val extras = bundleOf(EXTRA_EXHIBITION_LIST to exhibitions)
            // This is null for any non-Activity context, such as an application context. That
            // decides which context starts the screen and whether `FLAG_ACTIVITY_NEW_TASK` is
            // added; a flag of 0 adds nothing.
            val activity = context as? Activity
            val intent = context.generateBasicIntent(
                InternalMapPassedExhibitionFeedsFragment::class.java,
                extras,
                LaunchType.Basic,
                LaunchMode.Standard
            )
            // 非 Activity 的 Context 启动时需要新任务栈
            ContextCompat.startActivity(
                activity ?: context,
                intent.addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                null
            )
        }

    }

    /**
     * One title helper, built on the exhibition feed label, backs both
     * `OnTopBarTitleSetupListener` callbacks.
     */
    private val commonTitle = OnTopBarTitleSetupListener.CommonTitle(R.string.fragment_exhibition_feed_label)

    /**
     * Declared with the generic base type, but `viewModels` builds the concrete view model whose
     * load returns the passed-in list.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<Exhibition> by viewModels<InternalMapPassedExhibitionFeedsViewModel>()

    override val adapter: BaseQuickAdapter<Exhibition, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<Exhibition>() {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemExhibitionFeedBigImageCardBinding.inflate(inflater, parent, false)
                // Passes fixed page and module names to the holder and turns the category off.
                // `viewType` is ignored, so every row uses this one holder type.
                return ExhibitionFeedBigImageCardHolder(
                    binding, pageName = "地图页", moduleName = "往期展览",
                    isShowCategory = false
                )
            }
        }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Puts 15dp between neighbouring items and no space above the first or below the last.
        return VerticalSpaceItemDecoration(
            requireContext(),
            middleSpaceDimenResId = R.dimen.dp_15,
            firstTopSpaceDimenResId = R.dimen.dp_0,
            lastBottomSpaceDimenResId = R.dimen.dp_0
        )
    }

    /**
     * EventBus calls this by reflection when the event is posted, hence the unused suppression.
     */
    @Subscribe
    @Suppress("UNUSED")
    fun onEvent(event: RefreshExhibitionWantSeeStateEvent) {
        // Matches by id. If no item matches, for example for an exhibition outside this list, the
        // method returns without touching the adapter. If ids repeat, only the first match is
        // updated.
        val target = adapter.data.find { exhibition ->
            exhibition.id == event.exhibitionId
        } ?: return
        // The item is changed in place, so `notifyItemChanged` on its position rebinds just that
        // row instead of reloading the list.
        target.wantStatus = event.isAdd
        adapter.notifyItemChanged(adapter.getItemPosition(target))
    }

    //
    //  ============================= OnTopBarTitleSetupListener =============================
    //

    override fun onTitleClick(tvTitle: AppCompatTextView) {
        commonTitle.onTitleClick(tvTitle)
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        commonTitle.onTitleSetup(tvTitle)
    }

}
