package net.evderen.gugong.ui.components.viewmodel

/**
 * What a PIN code is requested for; [serverType] is the value handed to the repository.
 */
enum class FetchPinType(val serverType: Int) {
    /**
     * Values start at 1 while ordinals start at 0, so pass serverType rather than the ordinal.
     */
    REGISTER(1),
    RESET_PASSWORD(2),
    ACCOUNT_CANCELLATION(3)
}
