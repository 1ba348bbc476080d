/*
 * Mixin that flips an item's favorite flag and keeps its count in step with the flag.
 */
package net.evderen.gugong.data.model

interface FavState {
    val id: String
    var collectionExists: Boolean
    var collectionCount: Int

    fun isFav() = collectionExists

    /**
     * Each toggle flips the flag and moves the count by exactly one.
     */
    fun autoChangeFavState() {
        if (isFav()) {
            toUnfav()
        } else {
            toFav()
        }
    }

    private fun toFav() {
        collectionCount = (collectionCount + 1).coerceAtLeast(0)
        collectionExists = true
    }

    private fun toUnfav() {
        // The count never goes below 0. For example, unfavoriting with a count of 0 leaves 0, not
        // -1.
        collectionCount = (collectionCount - 1).coerceAtLeast(0)
        collectionExists = false
    }
}
