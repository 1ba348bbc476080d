/*
 * Shows a refreshable, load-more list of Video items, each drawn by VideoFeedHolder, under a top
 * bar with a menu action, a search action and the video_playlist title. It supplies the view
 * model, adapter and item decorations that its generated Hilt base class declares, and each row is
 * spaced and separated by two decorations. The companion launch starts a host activity through
 * generateBasicIntent, naming this fragment class, with standard launch settings.
 */
package net.evderen.gugong.ui.video_feeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.Video
import net.evderen.gugong.databinding.ItemVideoFeedBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener.SearchAction0
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener.MenuAction1
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener.CommonTitle
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class VideoFeedsFragment : Hilt_VideoFeedsFragment<Video>(),
    OnTopBarAction1SetupListener by MenuAction1(),
    OnTopBarAction0SetupListener by SearchAction0(),
    OnTopBarTitleSetupListener by CommonTitle(R.string.video_playlist) {

    /**
     * viewModels creates a VideoFeedsViewModel scoped to this fragment, typed as the base
     * refresh-and-load-more model over Video.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<Video> by viewModels<VideoFeedsViewModel>()
    override val adapter: BaseQuickAdapter<Video, BaseViewHolder> = object : BaseRecyclerViewAdapter<Video>() {
        // viewType is ignored, so every row uses the same holder and layout.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            VideoFeedHolder(ItemVideoFeedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Rows get a thin inset divider plus spacing_lg vertical spacing from
     * VerticalSpaceItemDecoration.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> = listOf(
        MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            // No divider is drawn below the final row.
            isLastItemDecorated = false
            dividerInsetStart = R.dimen.spacing_lg.toResDimenPx(requireContext())
            dividerInsetEnd = R.dimen.spacing_lg.toResDimenPx(requireContext())
            // dividerThickness is in pixels, so the line stays 1 px on every screen density.
            dividerThickness = 1
            setDividerColorResource(requireContext(), R.color.divider)
        },
        VerticalSpaceItemDecoration(
            requireContext(),
            R.dimen.spacing_lg,
            R.dimen.spacing_lg,
            R.dimen.spacing_lg,
            R.dimen.spacing_lg,
            R.dimen.spacing_lg
        )
    )

    companion object {
        fun launch(context: Context) {
            // With pairs empty, activity is context as? Activity and options is null, so no scene
            // transition bundle is passed to the start.
            val pairs = emptyArray<Pair<View, String>>()
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. For
            // example, an application context gives activity null, so the flag is added and that
            // context starts the intent; an Activity context gets flag 0.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(VideoFeedsFragment::class.java, null, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }
}
