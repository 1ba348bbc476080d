/*
 * Three media kinds: image, video and audio.
 */
package net.evderen.gugong.thirdparty.utils

enum class MediaType {
    Image,
    Video,
    Audio
}
