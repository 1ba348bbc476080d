/*
 * Copies a share's title and link to the clipboard as one text, then reports the outcome to
 * ThirdPartyManager with a matching message resource.
 */
package net.evderen.gugong.thirdparty.share.platform

import android.app.Activity
import android.content.Intent

import java.io.Serializable

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.R
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.share.ShareModel
import net.evderen.gugong.thirdparty.utils.Utils

class CopyLinkShare(val activity: Activity) : IPlatform {

    override fun sendRequest(extra: Serializable?) {
        val shareModel = extra as ShareModel
        // Both title and link must be non-empty; if either is null or empty, nothing is copied and
        // the failure path runs.
        if (shareModel.webUrl.isNullOrEmpty() || shareModel.title.isNullOrEmpty()) {
            ThirdPartyManager.onShareFailure(activity, true, R.string.copy_failure)
        } else {
            // For title "A" and link "u", the clipboard receives "A - u".
            Utils.copyingToClipboard(activity, shareModel.title + " - " + shareModel.webUrl)
            ThirdPartyManager.onShareSuccess(activity, true, R.string.copy_success)
        }
    }

    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
