/*
 * Base URL is the gugong.server system property with trailing slashes trimmed, or a default host,
 * followed by /app/api/.
 */
package net.evderen.gugong.components.network

import net.evderen.gugong.components.network.core.ApiEndpoint

class MuseumApiEndpoint : ApiEndpoint {
    override val endpoint: String =
        (System.getProperty("gugong.server")?.trimEnd('/') ?: "https://api.museum.example") + "/app/api/"
}
