/*
 * Lets a host supply, on request, all favourite folders and the ids of the currently selected
 * items.
 */
package net.evderen.gugong.ui.favfeeds

import net.evderen.gugong.data.model.FavFolderItem

interface ProvideFavSelectedItemsListener {
    /**
     * 提供收藏夹中所有的收藏文件夹列表
     */
    fun provideFavFolders(): List<FavFolderItem>

    /**
     * 提供收藏夹中已被选中的项目ID
     * @return 字符串List，如：["aaa", "bbb", "ccc", ...]
     */
    fun provideFavSelectedItemsId(): List<String>
}
