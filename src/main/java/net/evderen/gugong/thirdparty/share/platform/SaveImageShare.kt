/*
 * Saves a share's image file to the device's media through Utils.saveMedia, then reports success
 * or failure to ThirdPartyManager with a matching message resource. All the work happens in
 * sendRequest; onNewIntent does nothing.
 */
package net.evderen.gugong.thirdparty.share.platform

import android.app.Activity
import android.content.Intent

import java.io.Serializable

import net.evderen.gugong.thirdparty.IPlatform
import net.evderen.gugong.thirdparty.R
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.share.ShareModel
import net.evderen.gugong.thirdparty.utils.MediaType
import net.evderen.gugong.thirdparty.utils.Utils

class SaveImageShare(val activity: Activity) : IPlatform {

    override fun sendRequest(extra: Serializable?) {
        // The as? cast yields null for a null or non-ShareModel extra, which is then handled the
        // same as a missing image path.
        val shareModel = extra as? ShareModel
        if (shareModel == null || shareModel.imagePath.isNullOrEmpty()) {
            ThirdPartyManager.onShareFailure(activity, true, R.string.save_picture_failure)
            return
        }
        // The Boolean from saveMedia alone decides between the success and failure messages.
        val success = Utils.saveMedia(activity, MediaType.Image, shareModel.imagePath, "Museum")
        if (success) {
            ThirdPartyManager.onShareSuccess(activity, true, R.string.save_picture_success)
        } else {
            ThirdPartyManager.onShareFailure(activity, true, R.string.save_picture_failure)
        }
    }

    override fun onNewIntent(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
