package net.evderen.gugong.data.event

/**
 * 添加/移除 看展计划成功事件
 */
data class RefreshExhibitionWantSeeStateEvent(
    val exhibitionId: String,
    /**
     * 目标状态，为true表示要添加看展计划，为false表示要移除看展计划
     */
    val isAdd: Boolean
)
