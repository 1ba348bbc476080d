/*
 * Orders favourite collections of any item type by ascending id, and a null id sorts first.
 */
package net.evderen.gugong.data.remote.repository

import kotlin.comparisons.compareValues

import net.evderen.gugong.data.model.FavCollection

class DefaultUserRepositoryGetFavArtFeedsComparator<T> : Comparator<FavCollection<T>> {
    override fun compare(o1: FavCollection<T>, o2: FavCollection<T>): Int = compareValues(o1.id, o2.id)
}
