package net.evderen.gugong.components.network.core

import okhttp3.OkHttpClient

/**
 * Builds one OkHttpClient per instance from the subclass's [customize].
 */
abstract class BaseOkHttpClient {
    /**
     * Built on the first get(), so customize runs once per instance and not during construction.
     */
    private val client: OkHttpClient by lazy { customize(OkHttpClient.Builder()).build() }

    abstract fun customize(builder: OkHttpClient.Builder): OkHttpClient.Builder

    fun get(): OkHttpClient = client
}
