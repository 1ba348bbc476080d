/*
 * Callback that tells listeners when the favourites list enters or leaves manage mode.
 */
package net.evderen.gugong.ui.favfeeds

interface OnFavItemsManageModelSwitchListener {
    /**
     * 收藏列表进入管理模式与退出管理模式通知接口
     * @param isManageMode 切换至管理模式
     */
    fun onFavItemsManagerModelSwitch(isManageMode: Boolean)
}
