/*
 * Wraps a single-result reply. Gson fills code and message from any of their listed key names, and
 * isSuccess accepts code 0 or 200, so -1 and every other code count as failure.
 */
package net.evderen.gugong.data.model.common

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseResponse<Model>(
    @SerializedName(value = "code", alternate = ["resultCode"]) var code: Int,
    @SerializedName(value = "message", alternate = ["resultMessage", "msg"]) var message: String?,
    @SerializedName("data") var data: Model
) : Serializable {
    companion object {
        const val SUCCESS = 0
        const val SUCCESS_2 = 200
        const val FAILURE = -1
    }
    fun isSuccess(): Boolean = code == SUCCESS || code == SUCCESS_2
}
