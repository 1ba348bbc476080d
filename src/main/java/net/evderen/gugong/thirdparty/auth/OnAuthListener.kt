/*
 * Callback pair through which an authorization attempt reports either a resulting IUser or a
 * failure.
 */
package net.evderen.gugong.thirdparty.auth

interface OnAuthListener {

    fun onAuthSuccess(user: IUser)
    fun onAuthFailure()
}
