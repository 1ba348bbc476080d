/*
 * Turns a FavCollection into a Serializable folder summary.
 */
package net.evderen.gugong.data.model

import java.io.Serializable

data class FavFolderItem(
    val isDefault: Boolean,
    val id: String,
    val name: String,
    val itemCount: Int
) : Serializable {
    companion object {
        /**
         * Only isDefault == 1 counts as default, so null or any other value gives false. A null
         * collects list gives itemCount 0.
         */
        fun adapt(favCollection: FavCollection<*>) = FavFolderItem(
            isDefault = (favCollection.isDefault == 1),
            id = favCollection.id,
            name = favCollection.name,
            itemCount = favCollection.collects?.size ?: 0
        )
    }
}
