/*
 * Gson-mapped favorite collection that also acts as an expandable tree node, so its collected
 * entries can be shown as child rows under it.
 */
package net.evderen.gugong.data.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.annotations.SerializedName

data class FavCollection<out T>(
    @SerializedName("id") val id: String,
    @SerializedName("isDefault") val isDefault: Int?,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: Int,
    @SerializedName("collects") val collects: List<T>?
) : BaseExpandNode() {
    /**
     * Rebuilt on every read. Each entry must be a BaseNode or the cast throws, and a null collects
     * list gives null children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = collects?.map { it as BaseNode }?.toMutableList()
}
