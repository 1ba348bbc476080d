/*
 * Supplies the base URL string that BaseRetrofit hands to Retrofit.
 */
package net.evderen.gugong.components.network.core

/**
 * 配置不同接口服务的API目标
 */
interface ApiEndpoint {
    val endpoint : String
}
