/*
 * Callbacks through which a share action reports success or failure.
 */
package net.evderen.gugong.thirdparty.share

interface OnShareListener {

    fun onShareSuccess()

    fun onShareFailure()


}
