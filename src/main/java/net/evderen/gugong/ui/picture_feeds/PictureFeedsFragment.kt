/*
 * Shows a paged list of pictures in a fragment that inherits refresh and load-more behavior, with
 * its top bar title, search and menu actions supplied by delegation. The companion launch method
 * builds an intent for this fragment class and starts it. Pages come from the view model, and the
 * adapter turns each item into a PictureFeedHolder row. Rows are separated by an inset divider
 * plus spacing decorations, all sized from one dimension resource.
 */
package net.evderen.gugong.ui.picture_feeds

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
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.SimplePicture
import net.evderen.gugong.databinding.ItemPictureFeedBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener.SearchAction0
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener.MenuAction1
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener.CommonTitle
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

@AndroidEntryPoint
class PictureFeedsFragment :
    Hilt_PictureFeedsFragment<SimplePicture>(),
    OnTopBarAction1SetupListener by MenuAction1(),
    OnTopBarAction0SetupListener by SearchAction0(),
    OnTopBarTitleSetupListener by CommonTitle(2131951875) {

    companion object {
        /**
         * Starts the screen from any context. If the context is not an Activity,
         * FLAG_ACTIVITY_NEW_TASK is added so the start can happen outside an activity task.
         * Because pairs is empty here, activity is just the context cast to Activity and options
         * stays null, so no transition bundle is passed.
         */
        fun launch(context: Context) {
            val pairs = arrayOf<Pair<View, String>>()
            // Only look up the hosting activity when shared elements are passed
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // A scene transition needs both a hosting activity and at least one shared element.
            // Otherwise options is null and the default start animation is used.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    PictureFeedsFragment::class.java,
                    null,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    /**
     * viewModels scopes the instance to this fragment, so the same PictureFeedsViewModel survives
     * configuration changes. It is exposed as the base type that the parent fragment drives.
     */
    override val viewModel: BaseRefreshAndLoadMoreViewModel<SimplePicture> by viewModels<PictureFeedsViewModel>()

    override val adapter: BaseQuickAdapter<SimplePicture, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<SimplePicture>() {
            // Every row uses one holder type, so viewType is not consulted.
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseViewHolder {
                // Inflates the binding through its generated static inflate method
                val method = ItemPictureFeedBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The receiver is null because inflate is static. Passing false for attachToRoot
                // leaves it to the RecyclerView to add the view.
                val binding = method.invoke(
                    null,
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ) as ItemPictureFeedBinding
                return PictureFeedHolder(binding)
            }
        }

    /**
     * requireContext is called for each decoration, so this must only run while the fragment is
     * attached.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> =
        listOf(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
                // Skips the divider under the final row, so the list ends without a trailing line.
                isLastItemDecorated = false
                dividerInsetStart = 2131165375.toResDimenPx(requireContext())
                dividerInsetEnd = 2131165375.toResDimenPx(requireContext())
                // Thickness is in pixels, so the line stays one pixel thick at every density.
                dividerThickness = 1
                setDividerColorResource(requireContext(), 2131099672)
            },
            VerticalSpaceItemDecoration(
                requireContext(),
                2131165375,
                2131165375,
                2131165375,
                2131165375,
                2131165375
            )
        )
}
