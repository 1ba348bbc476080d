/*
 * Shows one bundled raw image in a zoomable, tile-loading image view that opens scaled to fill the
 * view across one dimension and pinned at the image's top center. The scale is computed once the
 * view reports the image ready, because only then are both the source and view sizes known.
 * Top-bar action and title callbacks are forwarded to two held helper objects. A companion
 * function starts this screen from any context.
 */
package net.evderen.gugong.ui.ticketing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garranor.viewbindingdelegate.viewBinding
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.databinding.FragmentTicketingBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.TextOrImageView

class TicketingFragment : BaseFragment(R.layout.fragment_ticketing), OnTopBarAction1SetupListener,
    OnTopBarTitleSetupListener {
    /**
     * Helpers that hold the top-bar behaviour; the override methods below only forward to them.
     */
    private val menuAction1 = OnTopBarAction1SetupListener.MenuAction1()
    private val commonTitle = OnTopBarTitleSetupListener.CommonTitle(R.string.ticketing)

    val binding by viewBinding<FragmentTicketingBinding>()

    companion object {
        fun launch(context: Context) {
            val pairs = emptyArray<Pair<View, String>>()
            // With no shared views, the context is used as the activity only if it already is one.
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            // No transition options are built unless there are shared views, so the options bundle
            // stays null.
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(TicketingFragment::class.java, null, LaunchType.Basic, LaunchMode.Standard)
                    .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ssivView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            override fun onReady() {
                // sWidth and sHeight are source image pixels, while width and height are the
                // view's own pixels.
                val sWidth = binding.ssivView.sWidth
                val sHeight = binding.ssivView.sHeight
                val width = binding.ssivView.width
                val height = binding.ssivView.height
                // Fit the image's shorter side to the view and align to its top center
                val achieveScale = if (sWidth <= sHeight) {
                    width / sWidth.toFloat()
                } else {
                    height / sHeight.toFloat()
                }

                // The center point's x is half the source width and its y is the image's top edge.
                binding.ssivView.setScaleAndCenter(achieveScale,
                    PointF(sWidth / 2f, 0f))
            }

            // The other image events are left without handling here.
            override fun onImageLoaded() {
            }

            override fun onPreviewLoadError(e: Exception?) {
            }

            override fun onPreviewReleased() {
            }

            override fun onImageLoadError(e: Exception?) {
            }

            override fun onTileLoadError(e: Exception?) {
            }
        })
        // The listener is attached before the image is set, so onReady has a receiver when loading
        // completes.
        binding.ssivView.setImage(ImageSource.resource(R.raw.ticketing))
    }

    override fun onAction1Click(toiAction1: TextOrImageView) {
        menuAction1.onAction1Click(toiAction1)
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        menuAction1.onAction1Setup(toiAction1)
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) {
        commonTitle.onTitleClick(tvTitle)
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        commonTitle.onTitleSetup(tvTitle)
    }
}
