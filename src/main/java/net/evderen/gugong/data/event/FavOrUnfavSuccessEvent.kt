package net.evderen.gugong.data.event

import net.evderen.gugong.ui.components.viewmodel.FavViewModel

// 添加/取消 收藏成功事件
data class FavOrUnfavSuccessEvent(
    /**
     * 目标收藏状态，为true表示要添加收藏，为false表示要取消收藏
     */
    val targetStatus: Boolean,
    /**
     * 收藏的资源ID & 收藏关系ID
     */
    val idAndFavId: Pair<String, String>,
    /**
     * 收藏的资源类型
     */
    val type: FavViewModel.FavType
)
