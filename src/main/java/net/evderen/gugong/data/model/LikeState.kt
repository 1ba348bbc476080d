/*
 * Mixin that flips an item's like flag and keeps likeNum in step, following the same rules as
 * FavState.
 */
package net.evderen.gugong.data.model

interface LikeState {
    val id: String
    var likeExists: Boolean
    var likeNum: Int

    fun isLike() = likeExists

    fun autoChangeLikeState() {
        if (isLike()) {
            toUnlike()
        } else {
            toLike()
        }
    }

    private fun toLike() {
        likeNum = (likeNum + 1).coerceAtLeast(0)
        likeExists = true
    }

    private fun toUnlike() {
        // likeNum is floored at 0, so unliking with a stale count of 0 leaves 0.
        likeNum = (likeNum - 1).coerceAtLeast(0)
        likeExists = false
    }
}
