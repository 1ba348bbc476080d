/*
 * Shows a share screen for a link with a title, an optional summary and an image, and passes the
 * chosen target to ThirdPartyManager. The companion's share() packs the arguments into intent
 * extras, and onCreate reads them back. onCreate then fills the views: a blurred background, the
 * preview image, a QR code of the link and, for a logged-in user, the avatar and nickname. The
 * only mode state is whether flShareImageContainer is VISIBLE. Visible means image mode, where the
 * card view is captured as a bitmap; any other value is link mode. The preview's bitmap is cached
 * in imageBitmap once Glide delivers it and is used as the thumbnail.
 */
package net.evderen.gugong.ui.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garranor.viewbindingdelegate.viewBinding
import jp.wasabeef.glide.transformations.BlurTransformation
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.utils.QrUtils
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.databinding.ActivityShareBinding
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.share.OnShareListener
import net.evderen.gugong.thirdparty.share.ShareModelBuilder
import net.evderen.gugong.thirdparty.share.ShareType
import net.evderen.gugong.thirdparty.utils.Utils
import net.evderen.gugong.ui.base.BaseActivity

class ShareActivity : BaseActivity(R.layout.activity_share), OnShareListener {
    companion object {
        private const val EXTRA_SHARE_LINK = "EXTRA_SHARE_LINK"
        private const val EXTRA_SHARE_TITLE = "EXTRA_SHARE_TITLE"
        private const val EXTRA_SHARE_SUMMARY = "EXTRA_SHARE_SUMMARY"
        private const val EXTRA_SHARE_IMAGE_URL = "EXTRA_SHARE_IMAGE_URL"

        /**
         * Title and summary are turned from HTML into plain text before they are stored. summary
         * and imageUrl may be null, but onCreate finishes at once when the image URL is missing or
         * empty, so callers must supply one.
         */
        fun share(
            context: Context,
            shareLink: String,
            title: String,
            summary: String? = null,
            imageUrl: String? = null,
        ) {
            context.startActivity(
                Intent(context, ShareActivity::class.java)
                    .putExtra(EXTRA_SHARE_LINK, shareLink)
                    .putExtra(EXTRA_SHARE_TITLE, TextUtils.convertHtmlToSpannable(title).toString())
                    .putExtra(
                        EXTRA_SHARE_SUMMARY,
                        summary?.let { TextUtils.convertHtmlToSpannable(it).toString() },
                    )
                    .putExtra(EXTRA_SHARE_IMAGE_URL, imageUrl)
            )
        }
    }

    private val binding: ActivityShareBinding by viewBinding()

    /**
     * Assigned in onCreate before any click listener exists. A missing extra becomes an empty
     * string, so summary is "" when the caller gave none.
     */
    private lateinit var shareLink: String
    private lateinit var title: String
    private lateinit var summary: String
    private lateinit var imageUrl: String

    /**
     * Stays null until Glide calls onResourceReady for ivImage. A share tapped before then, or
     * after a failed load, sends no thumbnail.
     */
    private var imageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shareLink = intent.extras?.getString(EXTRA_SHARE_LINK) ?: ""
        title = intent.extras?.getString(EXTRA_SHARE_TITLE) ?: ""
        summary = intent.extras?.getString(EXTRA_SHARE_SUMMARY) ?: ""
        imageUrl = intent.extras?.getString(EXTRA_SHARE_IMAGE_URL) ?: ""
        // Title, image URL and link are required, but an empty summary is accepted. Returning here
        // skips all binding setup.
        if (title.isNullOrEmpty() || imageUrl.isNullOrEmpty() || shareLink.isNullOrEmpty()) {
            finishWithUnknownError()
            return
        }

        binding.run {
            // The user block is shown only when logged in, and only then are the avatar and
            // nickname loaded.
            llUserInfoContainer.visibility = if (UserManager.isLogin(mActivity)) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (UserManager.isLogin(mActivity)) {
                ivAvatar.load(
                    UserManager.getAvatar(mActivity),
                    transformation = MultiTransformation(CenterCrop(), CircleCrop()),
                )
                tvUsername.text = UserManager.getNickname(mActivity)
            }

            // The same URL is loaded twice: blurred and center-cropped for the backdrop, and
            // unchanged for ivImage below.
            ivBackgroundImage.load(
                imageUrl,
                transformation = MultiTransformation(BlurTransformation(), CenterCrop()),
            )

            ivImage.load(imageUrl, listener = object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false leaves the failure to Glide's normal handling, and
                    // imageBitmap stays null.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide still set the drawable on ivImage after the
                    // bitmap copy is taken.
                    imageBitmap = Utils.getBitmapFromDrawable(resource)
                    return false
                }
            })

            tvTitle.text = title

            // The QR code encodes shareLink, sized by the qr_code_size dimension converted to
            // pixels.
            ivQrCode.setImageBitmap(
                QrUtils.generateQrCode(
                    shareLink,
                    R.dimen.qr_code_size.toResDimenPx(mActivity),
                )
            )

            // Switches to image mode. Making flShareImageContainer VISIBLE is exactly what
            // isShareImageModel tests, so the platform buttons from here on share the captured
            // card. The shared button turns into a download action.
            tvShareImage.setOnSafeClickListener {
                llShareMode.visibility = View.GONE
                flShareImageContainer.visibility = View.VISIBLE
                llPlatformContainer.removeIndicator()
                llPlatformContainer.setBackgroundResource(R.color.color_737375_50pct)
                llPlatformContainer.visibility = View.VISIBLE
                changeToDownloadImageState()
            }

            // Link mode: the platform row's arrow is moved under the tapped view, and the shared
            // button becomes copy link. flShareImageContainer is not touched here.
            tvShareLink.setOnSafeClickListener { view ->
                llShareMode.visibility = View.VISIBLE
                llPlatformContainer.setBackgroundResource(R.color.black_20)
                changeArrowLocation(view)
                changeToCopyLinkState()
            }

            // In image mode, close returns to the mode chooser instead of leaving the screen.
            ivClose.setOnSafeClickListener {
                if (isShareImageModel()) {
                    llShareMode.visibility = View.VISIBLE
                    llPlatformContainer.visibility = View.GONE
                    // INVISIBLE, not VISIBLE, so isShareImageModel reports link mode again after
                    // closing.
                    flShareImageContainer.visibility = View.INVISIBLE
                } else {
                    finish()
                }
            }

            // All three platform buttons go through shareTo, which reads the current mode at tap
            // time.
            tvWeibo.setOnSafeClickListener {
                shareTo(ShareType.SINA_WEIBO)
            }

            tvWechat.setOnSafeClickListener {
                shareTo(ShareType.WECHAT_SESSION)
            }

            tvWechatMoment.setOnSafeClickListener {
                shareTo(ShareType.WECHAT_MOMENT)
            }
        }
    }

    // In image mode only the rendered card is shared; otherwise title, summary and link.
    private fun shareTo(type: ShareType) {
        binding.run {
            ThirdPartyManager.share(
                mActivity,
                ShareModelBuilder(
                    mActivity,
                    type,
                    title = title.takeIf { isShareImageModel().not() },
                    description = summary.takeIf { isShareImageModel().not() },
                    shareLink = shareLink.takeIf { isShareImageModel().not() },
                    shareImage = if (isShareImageModel()) {
                        // Captures the card as it is drawn at the moment of the tap.
                        Utils.getBitmapFromView(cvShareImageContent)
                    } else {
                        null
                    },
                    thumbImage = imageBitmap
                ),
                this@ShareActivity,
            )
        }
    }

    /**
     * GONE and INVISIBLE both count as link mode; only VISIBLE means image mode.
     */
    private fun isShareImageModel(): Boolean {
        return binding.flShareImageContainer.visibility == View.VISIBLE
    }

    /**
     * The same tvCopyOrDownload button is reused in both modes. Its icon, text and click action
     * are rewritten on each mode switch.
     */
    private fun changeToDownloadImageState() {
        binding.run {
            tvCopyOrDownload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_download, 0, 0)
            tvCopyOrDownload.setText(R.string.share_download)
            tvCopyOrDownload.setOnSafeClickListener {
                saveImage()
            }
        }
    }

    private fun changeToCopyLinkState() {
        binding.run {
            tvCopyOrDownload.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_copy, 0, 0)
            tvCopyOrDownload.setText(R.string.share_copy_link)
            tvCopyOrDownload.setOnSafeClickListener {
                // Copy link always sends title, summary and link, whatever the mode.
                ThirdPartyManager.share(
                    mActivity,
                    ShareModelBuilder(
                        mActivity,
                        ShareType.COPY_LINK,
                        title = title,
                        description = summary,
                        shareLink = shareLink,
                    ),
                    this@ShareActivity,
                )
            }
        }
    }

    /**
     * Passes the captured card bitmap together with the text fields as SAVE_IMAGE;
     * ThirdPartyManager performs the save.
     */
    private fun saveImage() {
        binding.run {
            val shareImage = Utils.getBitmapFromView(cvShareImageContent)

            ThirdPartyManager.share(
                mActivity,
                ShareModelBuilder(
                    mActivity,
                    ShareType.SAVE_IMAGE,
                    title = title,
                    description = summary,
                    shareLink = shareLink,
                    shareImage = shareImage,
                ),
                this@ShareActivity,
            )
        }
    }

    /**
     * Centers the arrow on the tapped view using its x within its parent. For example, x = 100 and
     * width = 60 give 100 + 30 = 130. This also makes the platform row visible.
     */
    private fun changeArrowLocation(view: View) {
        binding.run {
            llPlatformContainer.visibility = View.VISIBLE
            llPlatformContainer.setVertexLocation(view.x + view.width / 2.0f)
        }
    }

    override fun onShareSuccess() {

    }

    override fun onShareFailure() {

    }
}
