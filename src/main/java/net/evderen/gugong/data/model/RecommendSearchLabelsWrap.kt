/*
 * An ArrayList of SearchKey whose overrides only pass each call to ArrayList unchanged.
 */
package net.evderen.gugong.data.model

import java.util.ArrayList

class RecommendSearchLabelsWrap : ArrayList<SearchKey>() {
    override fun contains(searchKey: SearchKey): Boolean {
        return super.contains(searchKey)
    }

    override fun indexOf(searchKey: SearchKey): Int {
        return super.indexOf(searchKey)
    }

    override fun lastIndexOf(searchKey: SearchKey): Int {
        return super.lastIndexOf(searchKey)
    }

    /**
     * Removes the first element equal to searchKey and returns false when none matches; removeAt
     * returns the removed element.
     */
    override fun remove(searchKey: SearchKey): Boolean = super.remove(searchKey)

    override fun removeAt(index: Int): SearchKey {
        return super.removeAt(index)
    }
}
