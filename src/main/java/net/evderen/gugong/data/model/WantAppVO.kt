/*
 * Holds a serializable, Gson-parsed exhibition entry and derives saved and calendar flags from id
 * and status.
 */
package net.evderen.gugong.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class WantAppVO(
	val id: String?,

	val endTime: String,

	@SerializedName("exhibitionId")
	val exhibitionId: String,

	val exhibitionName: String,

	val img: Img,

	val startTime: String,

	val subTitle: String,

	val content: String?,

	var reminderTime: String?,

	val status: Int?,

	val statusName: String?
) : ExhibitionDetailItem, Serializable {


	/**
	 * Saved when id is non-null and non-empty; an id of only spaces still counts.
	 */
	val isSaved: Boolean get() {
		return !id.isNullOrEmpty()
	}

	/**
	 * Null or any status other than 1 gives false.
	 */
	val isAddToSystemCalendar: Boolean get() {
		return status == 1
	}
}
