/*
 * Defines the user data an auth flow yields: an optional openId and code.
 */
package net.evderen.gugong.thirdparty.auth

interface IUser {
    val openId: String?
    val code: String?
}
