/*
 * Shows one or more pictures in a full-screen pager and opens with a shared-element transition.
 * The companion `launch` functions put a list of URL strings and a start index into the intent. On
 * creation the activity reads the list back as Uris, hands it to a list adapter on the root pager
 * view, and jumps to the start index. Each page's BigImageView is set up once when its holder is
 * created and receives its Uri when bound, and a tap closes the screen with the reverse
 * transition. The shared image loader is initialised before the layout is inflated, and its
 * requests are cancelled on destroy.
 */
package net.evderen.gugong.ui.picture_viewer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.GlideImageViewFactory
import com.github.piasy.biv.view.ImageShownCallback
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.androidPair
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.components.imageloader.ProgressIndicatorWithBigImageView
import net.evderen.gugong.databinding.ActivityPictureViewerBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter

@AndroidEntryPoint
class PictureViewerActivity : Hilt_PictureViewerActivity(R.layout.activity_picture_viewer) {

    val binding: ActivityPictureViewerBinding by viewBinding()

    /**
     * Built from the EXTRA_PICTURE_URLS extra on first access. A missing or non-list extra gives
     * an empty list, and each entry is cast to String and parsed with Uri.parse, so every entry
     * must be a string.
     */
    val pictureUrls: MutableList<Uri> by lazy {
        val pictureUrls = intent?.extras?.getSerializable("EXTRA_PICTURE_URLS")
            .let { it as? ArrayList<*> }
            .orEmpty()

        return@lazy pictureUrls.map { Uri.parse(it as String) }.toMutableList()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Installs the Glide-backed loader before super.onCreate inflates the layout, so the
        // BigImageView pages created afterwards can load through it.
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))
        super.onCreate(savedInstanceState)

        binding.root.adapter = object : BaseRecyclerViewAdapter<Uri>(
            layoutResId = R.layout.item_image_holder,
            data = pictureUrls
        ) {
            // Setup happens here, once per created holder, rather than in convert. Recycled pages
            // therefore keep their indicator, view factory, click listener and callback without
            // these being reset on every bind.
            override fun createBaseViewHolder(view: View): BaseViewHolder {
                val activity = this@PictureViewerActivity

                view.findViewById<BigImageView>(R.id.big_image_view)
                    .apply {
                        setProgressIndicator(ProgressIndicatorWithBigImageView())
                        setImageViewFactory(GlideImageViewFactory())

                        // A tap on the image finishes with the reverse shared-element transition
                        // instead of a plain finish.
                        setOnSafeClickListener { activity.finishAfterTransition() }

                        // The same minimum scale type is set both when the thumbnail and when the
                        // main image is shown, so it applies whichever of them appears first.
                        setImageShownCallback(object : ImageShownCallback {
                            override fun onThumbnailShown() {
                                ssiv.setMinimumScaleType(3)
                            }

                            override fun onMainImageShown() {
                                ssiv.setMinimumScaleType(3)
                            }
                        })
                    }
                return super.createBaseViewHolder(view)
            }

            override fun convert(holder: BaseViewHolder, item: Uri) {
                super.convert(holder, item)

                holder.getView<BigImageView>(R.id.big_image_view)
                    .showImage(item)
            }
        }
        // Set after the adapter is attached so that the index refers to pages the adapter holds.
        // With no intent or no extra it falls back to the first page; for example, launching with
        // currentIndex 2 opens on the third picture.
        binding.root.currentItem = intent?.getIntExtra("EXTRA_CURRENT_INDEX", 0) ?: 0
    }

    override fun onDestroy() {
        // Cancels every outstanding request of the shared loader that was initialised in onCreate.
        BigImageViewer.imageLoader().cancelAll()
        super.onDestroy()
    }

    companion object {

        /**
         * @param context context
         * @param pictureUrl 图片URL
         * @param shareElement 共享元素View(转场动画View)
         */
        fun launch(context: Context, pictureUrl: String, shareElement: View) {
            // Single-picture case: wraps the URL in a one-element list and opens at index 0.
            launch(
                context = context,
                pictureUrls = arrayListOf(pictureUrl),
                currentIndex = 0,
                shareElement = shareElement,
            )
        }

        /**
         * @param context context
         * @param pictureUrls 图片URL列表（ArrayList）
         * @param currentIndex 当前图片索引(ViewPager)
         * @param shareElement 共享元素View(转场动画View)
         */
        fun launch(
            context: Context,
            pictureUrls: ArrayList<String>,
            currentIndex: Int,
            shareElement: View
        ) {
            val intent = Intent(context, PictureViewerActivity::class.java).putExtras(
                bundleOf(
                    "EXTRA_PICTURE_URLS" to pictureUrls,
                    "EXTRA_CURRENT_INDEX" to currentIndex
                )
            )
            // When the context has no activity, the options bundle is null and the viewer opens
            // without the shared-element animation. Otherwise shareElement is paired with the
            // EXTRA_VIEW_IMAGE transition name.
            val activity = context.findActivity()
            ContextCompat.startActivity(
                context,
                intent,
                // 共享元素转场
                activity?.let {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        it,
                        androidPair(shareElement, "EXTRA_VIEW_IMAGE")
                    ).toBundle()
                }
            )
        }
    }
}
