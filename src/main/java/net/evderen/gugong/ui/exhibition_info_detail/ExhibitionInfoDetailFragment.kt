/*
 * Shows an exhibition info detail page. The companion's launch starts it with an id and image URL
 * in the extras. onViewCreated subscribes to the view model's detail stream, then asks it to
 * fetch. Each successful result is stored, its title is put on the activity's title view, and its
 * h5Url is loaded in the web view with a from=client parameter. A failure finishes with an unknown
 * error. The top bar's first action shows a share icon and, once a detail has arrived, shares its
 * URL, title and image.
 */
package net.evderen.gugong.ui.exhibition_info_detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.data.model.ExhibitionInfo
import net.evderen.gugong.ui.browser.BrowserFragment
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.share.ShareActivity
import net.evderen.gugong.ui.widget.TextOrImageView

@AndroidEntryPoint
class ExhibitionInfoDetailFragment : Hilt_ExhibitionInfoDetailFragment(), OnTopBarTitleSetupListener, OnTopBarAction1SetupListener {

    companion object {
        private const val EXTRA_INFO_ID = "EXTRA_INFO_ID"
        private const val EXTRA_INFO_IMAGE = "EXTRA_INFO_IMAGE"

        /**
         * A non-Activity context gets FLAG_ACTIVITY_NEW_TASK, which Android requires when starting
         * an activity outside an activity; an Activity context adds flag 0, which changes nothing.
         */
        fun launch(context: Context, id: String, imageUrl: String) {
            val activity = context as? Activity
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    ExhibitionInfoDetailFragment::class.java,
                    bundleOf(
                        EXTRA_INFO_ID to id,
                        EXTRA_INFO_IMAGE to imageUrl
                    ),
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                null
            )
        }
    }

    private val viewModel: ExhibitionInfoDetailViewModel by viewModels()

    /**
     * Null until the first successful result arrives; the share action reads it.
     */
    private var infoDetail: ExhibitionInfo? = null
    override val isContentFromArgument: Boolean get() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector is bound to the view lifecycle and is registered before fetchDetail is
        // called at the end of this method.
        viewLifecycleOwner.collect(viewModel.receiveInfoDetail) {
            val state = it.onSuccessful {
                infoDetail = it
                // The title view is looked up in the hosting activity, not in this fragment's own
                // view.
                requireActivity().findViewById<AppCompatTextView>(R.id.tv_title).text = it.title

                webView.apply {
                    val url = Uri.parse(it.h5Url).buildUpon()
                        .appendQueryParameter("from", "client")
                        .build().toString()
                    loadUrl(url)
                }
            }

            state.onFailed {
                finishWithUnknownError(throwable = it)
            }
        }

        viewModel.fetchDetail()
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        toiAction1.setImage(R.mipmap.ic_topbar_share)
    }

    override fun onAction1Click(toiAction1: TextOrImageView) {
        // Clicks before the detail has loaded do nothing.
        val infoDetail = infoDetail ?: return
        val context = requireContext()
        val url = infoDetail.h5Url
        val title = infoDetail.title

        // The image given at launch wins; the detail's img is used only when that argument is
        // absent.
        val imageUrl = arguments?.getString(EXTRA_INFO_IMAGE) ?: infoDetail.img
        ShareActivity.share(context, url, title, imageUrl = imageUrl)
    }

}
