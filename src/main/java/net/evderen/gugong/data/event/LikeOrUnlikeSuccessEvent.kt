package net.evderen.gugong.data.event

import net.evderen.gugong.ui.components.viewmodel.LikeViewModel

// 点赞/取消点赞 成功事件
data class LikeOrUnlikeSuccessEvent(
    val id: String,
    val type: LikeViewModel.LikeType,
)
