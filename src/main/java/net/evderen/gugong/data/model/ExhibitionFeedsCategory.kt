package net.evderen.gugong.data.model

/**
 * 展览和活动分类
 *
 * @property All 全部
 * @property Showing 正在展出
 * @property Permanent 常设展
 * @property Past 往期展览
 */
enum class ExhibitionFeedsCategory(val value: Int) {
    /**
     * The Int value, not the ordinal, is what callers should pass on.
     */
    All(0), Showing(1), Permanent(2), Past(3)
}
