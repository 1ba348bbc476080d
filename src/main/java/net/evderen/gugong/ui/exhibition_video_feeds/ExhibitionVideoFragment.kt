/*
 * Shows a paged list of one exhibition's videos. Each row binds a title, cover, duration and
 * fav/like controls, and tapping a row logs a click event and opens the video detail screen for
 * that video's id. The companion `launch` puts the exhibition id into the extras under the key the
 * view model reads, then starts the screen. It adds a new-task flag when the given context is not
 * an Activity. Loading, refresh and paging come from the base fragment, which works through the
 * `viewModel` and `adapter` declared here, and the top bar title is handed to a common title
 * helper.
 */
package net.evderen.gugong.ui.exhibition_video_feeds

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.SimpleVideo
import net.evderen.gugong.databinding.ItemExhibitionVideoBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.viewmodel.FavViewModel
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.video_detail.VideoDetailActivity
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class ExhibitionVideoFragment : Hilt_ExhibitionVideoFragment<SimpleVideo>(),
    OnTopBarTitleSetupListener {

    /**
     * Title setup and title clicks are forwarded to this delegate, which is fixed to the
     * exhibition video string resource.
     */
    private val titleDelegate = OnTopBarTitleSetupListener.CommonTitle(R.string.exhibition_video)

    companion object {

        fun launch(context: Context, exhibitionId: String) {
            // This key must match the one ExhibitionVideoViewModel reads from its
            // SavedStateHandle, or the view model's exhibition id ends up empty.
            val extras = bundleOf("EXTRA_EXHIBITION_ID" to exhibitionId)
            val pairs = emptyArray<Pair<View, String>>()
            // Shared-element pairs need the hosting activity; without them a direct Activity context suffices
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // Options are built only when there is both an activity and at least one
            // shared-element pair; otherwise they stay null and the start uses no transition
            // bundle.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // If no Activity was found, the start goes through the plain context with
            // FLAG_ACTIVITY_NEW_TASK; with an Activity the added flags are 0.
            ContextCompat.startActivity(
                activity ?: context,
                generateBasicIntent(
                    context,
                    ExhibitionVideoFragment::class.java,
                    extras,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override val viewModel by viewModels<ExhibitionVideoViewModel>()

    override val adapter = object : BaseRecyclerViewAdapter<SimpleVideo>(
        R.layout.item_exhibition_video
    ) {
        init {
            // `position` indexes the adapter's current data list, so the logged params and the
            // launched video id all come from the same tapped item.
            setOnItemClickListener { _, _, position ->
                onEvent(
                    "video_clk_2024",
                    addEventParam("page_name", "\u5c55\u89c8\u8be6\u60c5\u9875")
                        .addParam("module_name", "\u5c55\u89c8\u8be6\u60c5\u9875-\u89c6\u9891\u5217\u8868\u9875")
                        .addParam("exhibitn_type", data[position].name)
                        .addParam("video_name", data[position].name)
                )
                VideoDetailActivity.launch(requireContext(), data[position].id)
            }
        }

        // Runs for each bound row; the view binding is rebuilt from the holder's itemView every
        // time, so no binding is cached per holder.
        override fun convert(holder: BaseViewHolder, item: SimpleVideo) {
            with(ItemExhibitionVideoBinding.bind(holder.itemView)) {
                tvTitle.text = item.name
                ivImage.load(item.coverImg)
                // The fav and like views receive the item itself with VIDEO as the type, so their
                // state is tied to this row's video.
                tvFav.setModel(item, FavViewModel.FavType.VIDEO)
                tvLike.setModel(item, LikeViewModel.LikeType.VIDEO)
                tvVideoDuration.text= item.videoDuration
            }
        }

    }

    /**
     * Returns two decorations: a divider between rows and vertical spacing around rows, both sized
     * from dimen_m.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            MaterialDividerItemDecoration(requireContext(), LinearLayout.VERTICAL).apply {
                // Leaving the last item undecorated means no divider is drawn below the final row.
                isLastItemDecorated = false
                dividerInsetStart = R.dimen.dimen_m.toResDimenPx(requireContext())
                dividerInsetEnd = R.dimen.dimen_m.toResDimenPx(requireContext())
                // Thickness is in pixels, so the divider is 1px at any screen density.
                dividerThickness = 1
                setDividerColorResource(requireContext(), R.color.divider)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.dimen_m,
                R.dimen.dimen_m,
                R.dimen.dimen_m,
                R.dimen.dimen_m,
                R.dimen.dimen_m
            )
        )
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        titleDelegate.onTitleSetup(tvTitle)
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) {
        titleDelegate.onTitleClick(tvTitle)
    }
}
