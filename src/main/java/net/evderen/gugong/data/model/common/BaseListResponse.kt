/*
 * Holds one page of a Gson-parsed list reply with its paging numbers and decides whether paging
 * has ended. The companion helpers build an empty page or give a page a new element type, keeping
 * currentPage, lastPage and total.
 */
package net.evderen.gugong.data.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseListResponse<Model>(
    @SerializedName("data") val items: List<Model>?,
    @SerializedName("current_page") val currentPage: Int = 0,
    @SerializedName("last_page") val lastPage: Int = 0,
    @SerializedName("total") val total: Int = 0
) : Serializable {
    val isEnd: Boolean
        get() {
            // Page numbers 0 and 1 both denote the first page
            val tempCurrentPage = if (currentPage == 0 || currentPage == 1) 1 else currentPage
            // Paging ends on the last page, on a null or empty list, or on page one with lastPage
            // 0: page 0 of 1 gives true, and page 2 of 5 with items gives false.
            return lastPage == tempCurrentPage || (items.isNullOrEmpty() || (tempCurrentPage == 1 && lastPage == 0))
        }

    companion object {
        fun < T> emptyResponse(): BaseListResponse<T> {
            return BaseListResponse(
                emptyList(),
                0,
                0,
                0
            )
        }
        /**
         * Null elements are dropped, and a null list stays null.
         */
        fun < T> convert(
            source: BaseListResponse<*>
        ): BaseListResponse<T> {
            return BaseListResponse(
                source.items?.filterNotNull() as List<T>?,
                source.currentPage,
                source.lastPage,
                source.total
            )
        }
        fun < T> copyToNewItems(
            source: BaseListResponse<*>,
            newItems: List<T>
        ): BaseListResponse<T> {
            return BaseListResponse(
                newItems,
                source.currentPage,
                source.lastPage,
                source.total
            )
        }
    }
}
