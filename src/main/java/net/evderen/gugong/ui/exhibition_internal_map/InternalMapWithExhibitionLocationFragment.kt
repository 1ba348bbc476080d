/*
 * Shows a zoomable internal map image with pins for one exhibition's locations. The static launch
 * method packs the exhibition id into the arguments that the view model later reads. onViewCreated
 * sets the map image and attaches the pin delegate. When the base loading fragment reports the
 * view model's result, onInitializeDone passes the locations to that same delegate, which draws
 * them on the map.
 */
package net.evderen.gugong.ui.exhibition_internal_map

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import com.davemorrissey.labs.subscaleview.ImageSource
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.data.model.OnlyExhibitionLocation
import net.evderen.gugong.databinding.FragmentInternalMapWithLocationBinding
import net.evderen.gugong.ui.base.BaseLoadingFragment
import net.evderen.gugong.ui.base.BaseLoadingViewModel
import net.evderen.gugong.ui.widget.MuseumFlatMapView

@AndroidEntryPoint
class InternalMapWithExhibitionLocationFragment: Hilt_InternalMapWithExhibitionLocationFragment<List<OnlyExhibitionLocation>>() {

    companion object {
        /**
         * 启动
         * @param context 上下文
         * @param exhibitionId 展览id
         */
        fun launch(context: Context, exhibitionId: String) {
            val bundle = bundleOf("EXTRA_EXHIBITION_ID" to exhibitionId)
            val pairs = arrayOf<Pair<View, String>>()
            // Without shared elements only a direct Activity context is used
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // Because the pair array is empty here, options ends up null and no scene transition
            // is applied.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when no Activity was found.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(InternalMapWithExhibitionLocationFragment::class.java, bundle, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override val viewModel: BaseLoadingViewModel<List<OnlyExhibitionLocation>> by viewModels<ExhibitionInternalMapViewModel>()

    override val layoutResId = R.layout.fragment_internal_map_with_location

    /**
     * Lazy so that requireContext runs only after the fragment is attached; onViewCreated first
     * touches it, and the same instance later receives the data.
     */
    private val pinDelegate: PinDelegate by lazy { PinDelegate(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapView = view.findViewById<MuseumFlatMapView>(R.id.mapView)
        mapView.setImage(ImageSource.resource(R.mipmap.internal_map_for_exhibition))
        mapView.setAddTagDelegate(pinDelegate)
    }

    override fun onInitializeDone(data: List<OnlyExhibitionLocation>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        if (error != null) return
        // An empty list skips setNewData, so whatever pins the delegate already holds stay in
        // place.
        if (data != null && data.isNotEmpty()) pinDelegate.setNewData(data)
    }
}
