/*
 * Shows one exhibition's pictures as a list of cover images, and opens the picture viewer when one
 * is tapped. The fragment hands its view model, adapter and item decoration to
 * BaseRefreshAndLoadMoreFragment as overrides, and the top bar gets a menu action, a search action
 * and a fixed title through delegation. The companion launch puts the exhibition id under
 * EXTRA_EXHIBITION_ID, the same key ExhibitionPicturesViewModel reads to choose which exhibition
 * to page.
 */
package net.evderen.gugong.ui.exhibition_pictures

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.data.model.SimpleRelatedBeautyImage
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener.SearchAction0
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener.MenuAction1
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener.CommonTitle
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

/**
 * 展览图片 Tab
 */
@AndroidEntryPoint
class ExhibitionPicturesFragment : Hilt_ExhibitionPicturesFragment<SimpleRelatedBeautyImage>(),
    OnTopBarAction1SetupListener by MenuAction1(),
    OnTopBarAction0SetupListener by SearchAction0(),
    OnTopBarTitleSetupListener by CommonTitle(R.string.shared_tab_exhibition_pictures) {

    /**
     * Typed as the generic base so the base fragment can use it, while viewModels creates the
     * Hilt-provided ExhibitionPicturesViewModel scoped to this fragment.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimpleRelatedBeautyImage> by viewModels<ExhibitionPicturesViewModel>()

    /**
     * Each row inflates widget_cover_img_item and shows only the item's cover image; the click
     * listener is attached once, when the adapter is built.
     */
    override val adapter: BaseQuickAdapter<SimpleRelatedBeautyImage, BaseViewHolder> = object : BaseRecyclerViewAdapter<SimpleRelatedBeautyImage>(R.layout.widget_cover_img_item) {

        override fun convert(holder: BaseViewHolder, item: SimpleRelatedBeautyImage) {
            holder.getView<ImageView>(R.id.cover_img_view).load(item.coverImg)
        }

    }.apply {
        // Passes every cover URL loaded so far plus the tapped index, so the viewer gets the whole
        // list; with three items loaded, tapping the second sends all three URLs and position 1.
        setOnItemClickListener { _, view, position ->
            PictureViewerActivity.launch(requireContext(), data.map { it.coverImg }.toTypedArray().let { arrayListOf(*it) }, position, view)
        }
    }

    override fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Spacing comes from dimension resources, a divider size and four edge spacings;
        // requireContext means this must run while the fragment is attached.
        return VerticalSpaceItemDecoration(requireContext(), R.dimen.shared_widget_cover_img_normal_list_divider, R.dimen.sharedX5, R.dimen.sharedX5, R.dimen.sharedX8, R.dimen.sharedX8)
    }

    companion object {
        fun launch(context: Context, exhibitionId: String) {
            val args = bundleOf(
                "EXTRA_EXHIBITION_ID" to exhibitionId,
            )
            // No shared elements: plain launch without a scene transition
            val sharedElements = emptyArray<Pair<View, String>>()
            // With no shared elements, the context is used as an Activity only if it already is
            // one; otherwise activity stays null.
            val activity = if (sharedElements.isEmpty()) context as? Activity else context.findActivity()
            // Always null here because the shared-element array is empty, so startActivity gets no
            // options bundle.
            val options = if (activity != null && sharedElements.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            } else {
                null
            }
            // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the
            // flag is added only when no Activity was found.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(ExhibitionPicturesFragment::class.java, args, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

}
