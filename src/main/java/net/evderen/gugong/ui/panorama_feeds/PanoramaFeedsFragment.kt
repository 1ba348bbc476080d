/*
 * Lists panoramas in a refreshable, paged list. The view model supplies the pages, the adapter
 * inflates each row into a PanoramaFeedHolder, and createItemDecorations adds dividers and
 * spacing. The top bar's title, search action and menu action come from delegated listener
 * implementations, and the title is R.string.text_panorama_feeds.
 */
package net.evderen.gugong.ui.panorama_feeds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.launchActivity
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.data.model.SimplePanorama
import net.evderen.gugong.databinding.ItemPanoramaFeedBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarAction0SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration
import java.lang.reflect.Method

@AndroidEntryPoint
class PanoramaFeedsFragment : Hilt_PanoramaFeedsFragment<SimplePanorama>(),
    OnTopBarAction1SetupListener by OnTopBarAction1SetupListener.MenuAction1(),
    OnTopBarAction0SetupListener by OnTopBarAction0SetupListener.SearchAction0(),
    OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.text_panorama_feeds) {

    companion object {
        /**
         * Opens the screen through launchActivity with this fragment type as the type argument, so
         * callers need only a Context.
         */
        fun launch(context: Context) {
            context.launchActivity<PanoramaFeedsFragment>()
        }
    }

    override val viewModel: PanoramaFeedsViewModel by viewModels()

    override val adapter = object : BaseRecyclerViewAdapter<SimplePanorama>() {

        // Every row uses the same layout, so viewType is ignored.
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // The item binding is inflated through its static inflate method, looked up by name
            val method: Method = ItemPanoramaFeedBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The receiver is null because inflate is static. attachToRoot is false so the
            // RecyclerView adds the row itself.
            val binding = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemPanoramaFeedBinding
            return PanoramaFeedHolder(binding)
        }
    }


    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {

        // Draws a 1 px divider between rows, inset by F16 at both ends, with no divider after the
        // last row.
        val decoration = MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL).apply {
            isLastItemDecorated = false
            dividerInsetStart = R.dimen.F16.toResDimenPx(requireContext())
            dividerInsetEnd = R.dimen.F16.toResDimenPx(requireContext())
            dividerThickness = 1
            setDividerColorResource(requireContext(), R.color.graph_1)
        }
        // The divider is listed before the spacing decoration. The spacing decoration gives F12
        // between rows, F12 above the first row and below the last, and F16 on each side.
        return listOf(
            decoration,
            VerticalSpaceItemDecoration(
                requireContext(),
                middleSpaceDimenResId = R.dimen.F12,
                leftSpaceDimenResId = R.dimen.F16,
                rightSpaceDimenResId = R.dimen.F16,
                firstTopSpaceDimenResId = R.dimen.F12,
                lastBottomSpaceDimenResId = R.dimen.F12,
            )
        )
    }
}
