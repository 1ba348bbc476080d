/*
 * Compares two favourite collections only by id, in ascending order, and a null id ranks below any
 * non-null one.
 */
package net.evderen.gugong.data.remote.repository

import kotlin.comparisons.compareValues

import net.evderen.gugong.data.model.FavCollection

class DefaultUserRepositoryGetFavExhibitionFeedsComparator<T> : Comparator<FavCollection<T>> {
    override fun compare(o1: FavCollection<T>, o2: FavCollection<T>): Int {
        return compareValues(o1.id, o2.id)
    }
}
