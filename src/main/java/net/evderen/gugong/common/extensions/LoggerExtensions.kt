/*
 * Sends any value's toString to the orhanobut Logger at info, debug or error level.
 */
package net.evderen.gugong.common.extensions

fun Any?.i() {
    com.orhanobut.logger.Logger.i(toString())
}

fun Any?.d() {
    com.orhanobut.logger.Logger.d(toString())
}

fun Any?.e() {
    // Throwables are also passed whole, keeping their stack trace.
    if (this is Throwable) {
        com.orhanobut.logger.Logger.e(this, toString())
    } else {
        com.orhanobut.logger.Logger.e(toString())
    }
}

@JvmName("dOf")
fun d(message: Any?) = message.d()

@JvmName("eOf")
fun e(message: Any?) = message.e()
