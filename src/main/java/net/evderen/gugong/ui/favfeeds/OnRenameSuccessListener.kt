package net.evderen.gugong.ui.favfeeds

/**
 * 重命名成功通知接口
 */
interface OnRenameSuccessListener {
    /**
     * 重命名成功
     */
    fun onRenameSuccess()
}
