/*
 * Shows and edits a reminder for one exhibition: the loaded WantAppVO fills the header, reminder
 * date, calendar toggle and note, and the top-bar submit action saves them through
 * WantSeeDetailViewModel. When the calendar toggle is selected, saving first passes a
 * calendar-permission check, deletes device calendar events with the same title, inserts a new
 * event and then saves with that event's id; otherwise it saves with an empty event id. Deleting
 * follows the same split, clearing matching calendar events before asking the view model to remove
 * the reminder. Results from both view-model flows drive LoadingView, post
 * RefreshExhibitionWantSeeStateEvent on the Bus and close the screen.
 */
package net.evderen.gugong.ui.want_see_detail

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import androidx.fragment.app.viewModels
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.garranor.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchMode
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.findActivity
import net.evderen.gugong.common.extensions.generateBasicIntent
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.data.event.RefreshExhibitionWantSeeStateEvent
import net.evderen.gugong.data.model.WantAppVO
import net.evderen.gugong.databinding.FragmentWantSeeDetailBinding
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarAction1SetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarBackSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener.CommonTitle
import net.evderen.gugong.ui.widget.AlertView
import net.evderen.gugong.ui.widget.LoadingView
import net.evderen.gugong.ui.widget.TextOrImageView
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

/**
 * The RuntimePermissions annotation lets PermissionsDispatcher supply the WithPermissionCheck
 * variants of the NeedsPermission methods below, and the result forwarding in
 * onRequestPermissionsResult.
 */
@AndroidEntryPoint
@RuntimePermissions
class WantSeeDetailFragment : Hilt_WantSeeDetailFragment<WantAppVO>(),
    OnTopBarBackSetupListener,
    OnTopBarAction1SetupListener,
    OnTopBarTitleSetupListener by CommonTitle(R.string.notice_in_detail) {

    companion object {
        /**
         * Opens this screen for the given exhibition id, which travels in the bundle under
         * EXTRA_EXHIBITION_ID.
         */
        fun launch(context: Context, exhibitionId: String) {
            val bundle = bundleOf(
                "EXTRA_EXHIBITION_ID" to exhibitionId,
            )
            // With this empty array, activity comes only from casting context, and options stays
            // null, so no scene transition is passed.
            val pairs = emptyArray<Pair<View, String>>()
            val activity = if (pairs.isEmpty()) context as? Activity else context.findActivity()
            val options = if (activity != null && pairs.isNotEmpty()) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs)
            } else {
                null
            }
            // FLAG_ACTIVITY_NEW_TASK is added only when context is not an Activity, because
            // Android refuses to start an activity from a non-activity context without a new task.
            ContextCompat.startActivity(
                activity ?: context,
                context.generateBasicIntent(
                    WantSeeDetailFragment::class.java,
                    bundle,
                    LaunchType.Basic,
                    LaunchMode.Standard
                ).addFlags(if (activity == null) Intent.FLAG_ACTIVITY_NEW_TASK else 0),
                options?.toBundle()
            )
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_want_see_detail

    val binding: FragmentWantSeeDetailBinding by viewBinding()

    override val viewModel: WantSeeDetailViewModel by viewModels()

    /**
     * Set once the data loads; showRemoveEventAlert, the calendar methods and onAction1Click read
     * it, and each does nothing when it is still null.
     */
    var wantSeeVo: WantAppVO? = null

    override fun onInitializeDone(data: WantAppVO?, error: Throwable?) {
        super.onInitializeDone(data, error)
        // A load error or missing data closes the screen, so the code below only runs with a
        // non-null WantAppVO.
        if (error != null || data == null) {
            finishWithUnknownError(throwable = error)
            return
        }
        wantSeeVo = data
        // The local copy shadows the mutable property so the code and listeners below work with a
        // non-null value.
        val wantSeeVo = wantSeeVo ?: return
        binding.ivImage.load(wantSeeVo.img.get())
        binding.tvTitle.setTextEx(wantSeeVo.exhibitionName)
        binding.tvSubtitle.setTextEx(wantSeeVo.subTitle)
        binding.tvDateRange.text = TextUtils.getDateRange(wantSeeVo.startTime, wantSeeVo.endTime)
        // With no saved reminder time, today's date is shown as "yyyy-MM-dd" plus the weekday
        // name; getTimeInMillis later reads only the part before the space.
        binding.tvDate.text = if (wantSeeVo.reminderTime.isNullOrEmpty()) {
            getCurrentDateFormatted()
        } else {
            wantSeeVo.reminderTime
        }
        binding.tvDate.setOnSafeClickListener {
            DatePicker(requireActivity()).apply {
                setOnDatePickedListener { year, month, day ->
                    binding.tvDate.text = formatDate(year, month, day)
                }
            }.show()
        }
        // The selected state of this view is the only record of the calendar choice;
        // onAction1Click reads it to pick the save path.
        binding.tvAddToSystemCalendar.isSelected = wantSeeVo.isAddToSystemCalendar
        binding.tvAddToSystemCalendar.setOnSafeClickListener {
            it.isSelected = !it.isSelected
        }
        binding.etReminderTips.setText(wantSeeVo.content ?: "")

        // Delete is offered only for a reminder that has already been saved.
        binding.tvDelete.visibility = if (wantSeeVo.isSaved) View.VISIBLE else View.GONE
        binding.tvDelete.setOnSafeClickListener {
            showRemoveEventAlert()
        }

        // Success shows a message, then posts the refresh event with true and closes the screen
        // once the message's callback runs.
        viewLifecycleOwner.collect(viewModel.receiveCreateOrUpdateWantSeeResult) {
            it.onSuccessful {
                LoadingView.toSuccess(requireActivity(), R.string.reminder_save_successfully) {
                    Bus.post(
                        RefreshExhibitionWantSeeStateEvent(wantSeeVo.exhibitionId, true)
                    )
                    finish()
                }
            }.onFailed {
                LoadingView.toFailed(requireActivity(), throwable = it)
            }.onLoading {
                LoadingView.toLoading(requireActivity())
            }
        }
        // Mirrors the save flow, but posts false so listeners mark the exhibition as no longer
        // wanted. A failure shows the delete_reminder_failed text and leaves the screen open.
        viewLifecycleOwner.collect(viewModel.receiveRemoveEventResult) {
            it.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onSuccessful {
                LoadingView.toSuccess(requireActivity(), R.string.delete_reminder_successfully) {
                    Bus.post(
                        RefreshExhibitionWantSeeStateEvent(wantSeeVo.exhibitionId, false)
                    )
                    finish()
                }
            }.onFailed {
                LoadingView.toSuccess(requireActivity(), R.string.delete_reminder_failed)
            }
        }
    }

    fun showRemoveEventAlert() {
        AlertView.show(
            requireActivity(),
            R.string.confirm_delete_reminder,
            onConfirm = {
                if (wantSeeVo?.isAddToSystemCalendar == true) {
                    removeEventFromCalendarWithPermissionCheck()
                } else {
                    wantSeeVo?.exhibitionId?.let { viewModel.removeEvent(it) }
                }
            }
        )
    }

    @NeedsPermission(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
    fun removeEventFromCalendar() {

        // Returns early, with no removal request, if no data has loaded yet.
        val exhibitionName = wantSeeVo?.exhibitionName ?: return
        val exhibitionId = wantSeeVo?.exhibitionId ?: return

        // Matches device events by a title equal to the exhibition name, the same title
        // createEventToCalendar gives them.
        val cursor = requireContext().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "title=?",
            arrayOf(exhibitionName),
            null
        )
        // With nothing to clean up, the reminder is removed straight away.
        if (cursor == null || cursor.count == 0) {
            viewModel.removeEvent(exhibitionId)
            return
        }
        try {
            while (cursor.moveToNext()) {
                val eventID = cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID))
                val deleteUri = CalendarContract.Events.CONTENT_URI.buildUpon()
                    .appendPath(eventID.toString())
                    .build()
                requireContext().contentResolver.delete(deleteUri, null, null)
            }
            // Runs only after every matching event was deleted without an exception, since a throw
            // jumps to the catch.
            viewModel.removeEvent(exhibitionId)
        } catch (e: Exception) {
            // Ignored; the reminder is kept when the calendar cleanup fails
        } finally {
            cursor.close()
        }

    }

    @NeedsPermission(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
    fun createEventToCalendar() {
        // 获取开始时间戳
        val startMillis = getTimeInMillis(binding.tvDate.text.toString(), 8, 30, 0)

        // 判断是否为旺季
        val peakSeason = isDateInPeakSeason()

        // 计算结束时间戳
        val endMillis = if (peakSeason) {
            getTimeInMillis(binding.tvDate.text.toString(), 16, 0, 0)
        } else {
            getTimeInMillis(binding.tvDate.text.toString(), 15, 30, 0)
        }

        // 检查是否已存在相同的事件，如果存在则删除
        requireContext().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "title=?",
            arrayOf(binding.tvTitle.text.toString()),
            null
        )?.let { cursor ->
            try {
                // Deletes every event whose title equals the current title, so repeated submits
                // leave one event per title. A failure here is logged and the insert still goes
                // ahead.
                while (cursor.moveToNext()) {
                    val eventID =
                        cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID))
                    val deleteUri =
                        CalendarContract.Events.CONTENT_URI.buildUpon().appendPath("$eventID")
                            .build()
                    requireContext().contentResolver.delete(deleteUri, null, null)
                }
            } catch (e: Exception) {
                e.e()
            } finally {
                cursor.close()
            }
        }

        // The insert and the save run 200 ms later on the view's handler, after the deletes above
        // have been issued.
        requireView().postDelayed({
            val values = ContentValues().apply {
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.TITLE, binding.tvTitle.text.toString())
                put(CalendarContract.Events.DESCRIPTION, binding.etReminderTips.text.toString())
                // Uses the first calendar the provider returns, or -1 when none exists.
                put(CalendarContract.Events.CALENDAR_ID, getPrimaryCalendarId())
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }

            val uri =
                requireContext().contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            // The new event's id is the last segment of the returned URI; a null insert result
            // gives an empty id.
            val eventID = uri?.lastPathSegment.orEmpty()
            wantSeeVo?.let {
                viewModel.createOrUpdateWantSee(
                    it.exhibitionId,
                    binding.tvDate.text.toString(),
                    binding.etReminderTips.editableText.toString(),
                    eventID,
                    binding.tvAddToSystemCalendar.isSelected
                )
            }
        }, 200)

    }

    /**
     * The range is inclusive: April 1 through October 31 of the current year count as peak season.
     */
    private fun isDateInPeakSeason(): Boolean {
        val currentDate =
            Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault())
                .toLocalDate()
        val year = currentDate.year
        val startDate = LocalDate.of(year, Month.APRIL, 1)
        val endDate = LocalDate.of(year, Month.OCTOBER, 31)
        return currentDate.isEqual(startDate) || (currentDate.isAfter(startDate) && currentDate.isBefore(
            endDate
        )) || currentDate.isEqual(endDate)
    }

    /**
     * Takes the first row of an unfiltered, unsorted calendar query, so the id is whichever
     * calendar the provider lists first.
     */
    private fun getPrimaryCalendarId(): Long {
        var calendarId = -1L
        val projection = arrayOf(CalendarContract.Calendars._ID)
        requireContext().contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0)
            }
        }
        return calendarId
    }

    /**
     * Example: "yyyy-MM-dd Weekday" with hour 8, minute 30 and second 0 gives the epoch millis of
     * 08:30:00.000 on that day in the device time zone.
     */
    private fun getTimeInMillis(dateString: String, hour: Int, minute: Int, second: Int): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Only the text before the first space is parsed, so the localized weekday name never
        // reaches the parser.
        val date = dateFormat.parse(dateString.split(" ")[0])

        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, second)
        calendar.set(Calendar.MILLISECOND, 0)

        return calendar.timeInMillis
    }

    fun getCurrentDateFormatted(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault())
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    fun formatDate(year: Int, month: Int, day: Int): String {
        val calendar = Calendar.getInstance()
        // The picker month is one-based and Calendar months are zero-based, so month 5 becomes
        // index 4, which is May.
        calendar.set(year, month - 1, day)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault())
        return dateFormat.format(calendar.time)
    }

    override fun onAction1Setup(toiAction1: TextOrImageView) {
        toiAction1.setText(R.string.submit)
    }

    /**
     * A selected calendar toggle goes through the permission check and createEventToCalendar,
     * which saves after inserting the event; otherwise the reminder is saved at once with an empty
     * event id.
     */
    override fun onAction1Click(toiAction1: TextOrImageView) {
        if (binding.tvAddToSystemCalendar.isSelected) {
            createEventToCalendarWithPermissionCheck()
        } else {
            wantSeeVo?.let {
                viewModel.createOrUpdateWantSee(
                    it.exhibitionId,
                    binding.tvDate.text.toString(),
                    binding.etReminderTips.editableText.toString(),
                    "",
                    binding.tvAddToSystemCalendar.isSelected
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to PermissionsDispatcher so it can run the pending calendar method once
        // permissions are granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onBackSetup(toiBack: TextOrImageView) {
        toiBack.setText(R.string.back)
    }

    /**
     * Closes the screen without saving any edits.
     */
    override fun onBackClick(toiBack: TextOrImageView) {
        finish()
    }


}
