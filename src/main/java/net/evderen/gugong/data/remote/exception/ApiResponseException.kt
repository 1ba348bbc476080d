/*
 * Throwable subclass whose only added state is its overridden message.
 */
package net.evderen.gugong.data.remote.exception

class ApiResponseException(override val message: String?) : Throwable()
