/*
 * Shows a contact-us image in a zoomable subsampling image view and provides a static launcher
 * that opens this screen. Once the image view reports it is ready, a listener computes a scale
 * from the source and view sizes and positions the image at its top. The top bar gets a menu
 * action and a fixed title through delegated listener implementations.
 */
package net.evderen.gugong.ui.contactus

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
import net.evderen.gugong.databinding.FragmentContactUsBinding
import net.evderen.gugong.ui.base.BaseFragment
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.widget.TextOrImageView

class ContactUsFragment : BaseFragment(R.layout.fragment_contact_us),
                          OnTopBarAction1SetupListener by OnTopBarAction1SetupListener.MenuAction1(),
                          OnTopBarTitleSetupListener by OnTopBarTitleSetupListener.CommonTitle(R.string.menuContactUs) {
    val binding by viewBinding<FragmentContactUsBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ssivView.setOnImageEventListener(object : SubsamplingScaleImageView.OnImageEventListener {
            // This runs once the image's source dimensions are known, so sWidth and sHeight hold
            // real source-pixel sizes, while width and height are the view's on-screen size.
            override fun onReady() {
                val sWidth = binding.ssivView.sWidth
                val sHeight = binding.ssivView.sHeight
                val viewWidth = binding.ssivView.width
                val viewHeight = binding.ssivView.height

                // Scale so the image's shorter side fills the view, then anchor at the top edge
                val result = if (sWidth <= sHeight) {
                    viewWidth.toFloat() / sWidth.toFloat()
                } else {
                    viewHeight.toFloat() / sHeight.toFloat()
                }
                // The center point is in source coordinates: x is the image's horizontal middle
                // and y is its top row, so the example above centers on (500, 0) at scale 0.5.
                binding.ssivView.setScaleAndCenter(result, PointF(sWidth / 2f, 0f))
            }

            // The remaining callbacks are left empty, so load errors and preview release get no
            // handling here.
            override fun onImageLoaded() {
            }

            override fun onPreviewLoadError(e: Exception?) {
            }

            override fun onImageLoadError(e: Exception?) {
            }

            override fun onTileLoadError(e: Exception?) {
            }

            override fun onPreviewReleased() {
            }
        })
        // The listener is registered before setImage so it is in place when loading finishes. The
        // image is read from a raw resource.
        binding.ssivView.setImage(ImageSource.resource(R.raw.contact_us))
    }

    companion object {
        fun launch(context: Context): Unit {
            // The array is empty, so activity is just the context cast to Activity or null, and
            // options stays null. The scene-transition branch would run only if shared elements
            // were listed here.
            val sharedElements = arrayOf<Pair<View, String>>()
            val activity = if (sharedElements.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && sharedElements.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *sharedElements)
            } else {
                null
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context,
            // so the flag is added exactly when the cast gave null. Otherwise no extra flags are
            // set.
            ContextCompat.startActivity(activity ?: context,
                                        context.generateBasicIntent(ContactUsFragment::class.java, null,
                                                                    LaunchType.Basic, LaunchMode.Standard)
                                                .addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                                        options?.toBundle())
        }
    }
}
