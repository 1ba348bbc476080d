/*
 * Lists the exhibitions the user wants to see and lets each row be opened, removed, or given a new
 * reminder date. Removing a row or changing its date first rewrites the matching system calendar
 * events when the row is marked as added to the calendar, then calls the view model. The three
 * pending fields (_position, _wantAppVO, _newReminderDate) carry the chosen row from the click
 * handlers into the permission-gated calendar methods and the result collectors. Every cancel and
 * every result clears them again.
 */
package net.evderen.gugong.ui.want_see_exhibition_feeds

import android.Manifest.permission
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.google.android.material.divider.MaterialDividerItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.collect
import net.evderen.gugong.common.extensions.e
import net.evderen.gugong.common.extensions.launch
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.extensions.toResDimenPx
import net.evderen.gugong.common.wrapper.Bus
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.event.RefreshExhibitionWantSeeStateEvent
import net.evderen.gugong.data.model.WantAppVO
import net.evderen.gugong.databinding.ItemWantSeeExhibitionFeedBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onFailed
import net.evderen.gugong.ui.base.onLoading
import net.evderen.gugong.ui.base.onSuccessful
import net.evderen.gugong.ui.components.topbar.OnTopBarTitleSetupListener
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.widget.AlertView
import net.evderen.gugong.ui.widget.LoadingView
import net.evderen.gugong.ui.widget.decoration.VerticalSpaceItemDecoration

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
@AndroidEntryPoint
class WantSeeExhibitionFeedsFragment : Hilt_WantSeeExhibitionFeedsFragment<WantAppVO>(),
    OnTopBarTitleSetupListener {

    companion object {
        /**
         * 启动WantSeeExhibitionFeedsFragment
         * @param [context] 启动所需的上下文环境
         */
        fun launch(context: Context) {
            // Starts the screen through the project's launch extension without any arguments, so
            // the list is loaded entirely by the view model.
            context.launch<WantSeeExhibitionFeedsFragment>(
            )
        }
    }

    private val commonTitle = OnTopBarTitleSetupListener.CommonTitle(
        titleResId = R.string.title_want_see_exhibitions,
    )

    override val viewModel by viewModels<WantSeeExhibitionFeedsViewModel>()

    override val adapter: BaseQuickAdapter<WantAppVO, BaseViewHolder> =
        object : BaseRecyclerViewAdapter<WantAppVO>(R.layout.item_want_see_exhibition_feed) {

            // The reminder date is shown as plain text in tv_date, which is also the tap target
            // for changing it.
            override fun convert(holder: BaseViewHolder, item: WantAppVO) {
                val binding = ItemWantSeeExhibitionFeedBinding.bind(holder.itemView)
                binding.tvState.text = item.statusName
                binding.ivImage.load(item.img.get())
                binding.tvTitle.setTextEx(item.exhibitionName)
                binding.tvSubtitle.setTextEx(item.subTitle)
                binding.tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)
                binding.tvDate.text = item.reminderTime
            }

            init {
                // Opens the detail page for the tapped row's exhibitionId.
                setOnItemClickListener { _, _, position ->
                    ExhibitionDetailFragment.launch(requireContext(), data[position].exhibitionId)
                }

                // Only these ids reach the child click listener below; taps elsewhere on the row
                // fall through to the item click.
                addChildClickViewIds(R.id.tv_delete, R.id.tv_date)
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tv_delete) {
                        // Saved before the dialog opens because removeEventFromCalendar reads the
                        // row from these fields, not from parameters.
                        _position = position
                        _wantAppVO = data[position]
                        AlertView.show(
                            requireActivity(),
                            R.string.hint_remove_exhibition_invitation,
                            onCancel = {
                                _position = -1
                                _wantAppVO = null
                                _newReminderDate = null
                            },
                            onConfirm = {
                                if (data[position].isAddToSystemCalendar) {
                                    // On this path the view model's removeEvent is called from
                                    // inside removeEventFromCalendar, after the calendar
                                    // deletions.
                                    removeEventFromCalendarWithPermissionCheck()
                                } else {
                                    viewModel.removeEvent(data[position].exhibitionId)
                                }
                            })
                    } else if (view.id == R.id.tv_date) {
                        val picker = DatePicker(
                            requireActivity()
                        )
                        picker.setOnCancelListener {
                            _position = -1
                            _wantAppVO = null
                            _newReminderDate = null
                        }
                        // The month arrives 1-based, since formatDate subtracts one for Calendar.
                        picker.setOnDatePickedListener { year, month, day ->
                            _position = position
                            _wantAppVO = data[position]
                            // Stored so updateEventFromCalendar can build the event times from it
                            // after the permission check.
                            _newReminderDate = formatDate(year, month, day)
                            if (data[position].isAddToSystemCalendar) {
                                updateEventFromCalendarWithPermissionCheck()
                            } else {
                                // Without a calendar entry the update goes straight to the view
                                // model; its result collector clears the pending fields.
                                viewModel.updateWantSee(
                                    position,
                                    data[position].exhibitionId,
                                    formatDate(year, month, day),
                                    data[position].content ?: "",
                                    data[position].exhibitionId,
                                    data[position].isAddToSystemCalendar,
                                )
                            }
                        }
                        picker.show()
                    }
                }
            }
        }

    override fun setupCollect() {
        super.setupCollect()
        // Removal results are shown through the shared loading overlay.
        viewLifecycleOwner.collect(viewModel.receiveRemoveEventResult) { uiState: UiState<Boolean> ->
            uiState.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onSuccessful {
                // Tells other screens through the bus that this exhibition is no longer wanted,
                // then reloads the list.
                _wantAppVO?.exhibitionId?.let {
                    Bus.post(
                        RefreshExhibitionWantSeeStateEvent(
                            it,
                            false
                        )
                    )
                }
                viewModel.refresh()
                _position = -1
                _wantAppVO = null
                _newReminderDate = null
                LoadingView.toSuccess(requireActivity(), R.string.hint_remove_exhibition_successful)
            }.onFailed {
                _position = -1
                _wantAppVO = null
                _newReminderDate = null
                LoadingView.toSuccess(requireActivity(), R.string.hint_remove_exhibition_fail)
            }
        }
        // The pending fields are cleared on every emission, including Loading, so they are only
        // valid until the update request starts.
        viewLifecycleOwner.collect(viewModel.receiveUpdateWantSeeResult) { uiState ->
            _position = -1
            _wantAppVO = null
            _newReminderDate = null
            uiState.onLoading {
                LoadingView.toLoading(requireActivity())
            }.onSuccessful { pairPositionDate ->
                LoadingView.toSuccess(
                    requireActivity(),
                    R.string.hint_exhibition_invitation_reminder_date_has_updated_toast
                ) {
                    // Patches the single row in place instead of reloading; getItemOrNull returns
                    // null for a position that no longer exists, and nothing is updated then.
                    adapter.getItemOrNull(pairPositionDate.first)?.reminderTime =
                        pairPositionDate.second
                    adapter.notifyItemChanged(pairPositionDate.first)
                }
            }.onFailed {
                LoadingView.toSuccess(
                    requireActivity(),
                    R.string.hint_exhibition_invitation_reminder_date_updated_fail_toast
                )
            }
        }
    }


    /**
     * The divider is inset by 16dp on both sides, is 1px thick, and is left off the last row; the
     * second decoration adds vertical spacing around items.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> {
        return listOf(
            MaterialDividerItemDecoration(requireContext(), MaterialDividerItemDecoration.VERTICAL)
                .apply {
                    isLastItemDecorated = false
                    dividerInsetStart = R.dimen.dp_16.toResDimenPx(requireContext())
                    dividerInsetEnd = R.dimen.dp_16.toResDimenPx(requireContext())
                    dividerThickness = 1
                    setDividerColorResource(requireContext(), R.color.line_half)
                },
            VerticalSpaceItemDecoration(
                requireContext(),
                R.dimen.dp_8,
                R.dimen.dp_16,
                R.dimen.dp_16
            )
        )
    }

    override fun getEmptyViewTips() = R.string.tips_no_exhibition

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made on the detail page show up when returning.
        viewModel.refresh()
    }

    override fun onTitleClick(tvTitle: AppCompatTextView) {
        commonTitle.onTitleClick(tvTitle)
    }

    override fun onTitleSetup(tvTitle: AppCompatTextView) {
        commonTitle.onTitleSetup(tvTitle)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the outcome to the PermissionsDispatcher dispatcher, which runs the
        // @NeedsPermission method when access is granted.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Pending selection; -1 and null mean no row is being edited or removed.
     */
    var _newReminderDate: String? = null
    var _wantAppVO: WantAppVO? = null
    var _position: Int = -1

    @NeedsPermission(permission.WRITE_CALENDAR, permission.READ_CALENDAR)
    fun updateEventFromCalendar() {
        // 已添加到系统日历的展览，修改提醒日期时需同步修改系统日历：
        // 先删除日历中已有的同名事件，再插入新的事件
        val reminderDate = _newReminderDate ?: return
        // Any missing pending value ends the call silently, so no calendar change and no
        // view-model update happen.
        val wantAppVO = _wantAppVO ?: return
        val position = _position
        if (position == -1) return
        // 开始时间和结束时间根据淡季旺季，4/1-10/31为旺季，其它时间为淡季
        // 旺季时间上午8：30 - 下午16：00
        // 淡季时间上午8：30 - 下午15：30
        val dateStartTime = getTimeInMillis(reminderDate, 8, 30, 0)
        val dateEndTime = if (isDateInPeakSeason()) {
            // 旺季开放时间
            getTimeInMillis(reminderDate, 16, 0, 0)
        } else {
            // 淡季开放时间
            getTimeInMillis(reminderDate, 15, 30, 0)
        }
        // 首先删除日历中可能已经存在的，与当前wantAppVO对应的事件
        val calendarCursor = requireContext().contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            null,
            "title=?",
            arrayOf(wantAppVO.exhibitionName),
            null
        )
        // moveToFirst returns false for an empty cursor, which skips deletion; the do-while
        // handles the already-positioned first row.
        if (calendarCursor != null && calendarCursor.moveToFirst()) {
            try {
                do {
                    val item = calendarCursor.getLong(
                        calendarCursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                    )
                    val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, item)
                    requireContext().contentResolver.delete(
                        uri,
                        null,
                        null
                    )
                } while (calendarCursor.moveToNext())
            } catch (throwable: Exception) {
                // A failure while deleting is only logged, and the new event is still inserted
                // below.
                throwable.e()
            } finally {
                calendarCursor.close()
            }
        }
        // 延时200ms后再插入新的事件
        requireView().postDelayed({
            val values = ContentValues()
            values.put(CalendarContract.Events.DTSTART, dateStartTime)// 开始时间
            values.put(CalendarContract.Events.DTEND, dateEndTime)// 结束时间
            values.put(CalendarContract.Events.TITLE, wantAppVO.exhibitionName)// 事件标题
            values.put(CalendarContract.Events.DESCRIPTION, wantAppVO.content)// 事件内容
            // Takes the first calendar row's id, or -1 when none is found.
            values.put(CalendarContract.Events.CALENDAR_ID, getPrimaryCalendarId())// 所属日历ID
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            val calendarUri = requireContext().contentResolver.insert(
                CalendarContract.Events.CONTENT_URI,
                values
            )
            // The new event's row id is the last path segment of the returned URI, or an empty
            // string when the insert returned null.
            val eventUri = calendarUri?.lastPathSegment ?: ""
            viewModel.updateWantSee(
                position,
                wantAppVO.exhibitionId,
                _newReminderDate ?: "",
                wantAppVO.content ?: "",
                eventUri,
                wantAppVO.isAddToSystemCalendar,
            )
        }, 200)
    }

    /**
     * Reads only the _ID column of the Calendars table and returns the first row; a null or empty
     * cursor gives -1.
     */
    fun getPrimaryCalendarId(): Long {
        val projection = arrayOf(CalendarContract.Calendars._ID)
        val content = requireContext().contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            null, null, null
        )
        return content?.use {
            if (content.moveToFirst()) {
                content.getLong(0)
            } else -1L
        } ?: -1
    }

    /**
     * 获取指定日期特定时间的 Unix 时间戳，单位毫秒
     *
     * @param dateString 日期字符串，格式为 "yyyy-MM-dd EEEE"
     * @param hour 小时，24小时制
     * @param minute 分钟
     * @param second 秒
     * @return Unix 时间戳，单位毫秒
     */
    fun getTimeInMillis(
        dateString: String,
        hour: Int,
        minute: Int,
        second: Int
    ): Long {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Only the text before the first space is parsed, so the weekday added by formatDate is
        // dropped; SimpleDateFormat.parse throws ParseException on text it cannot read.
        val date = dateFormat.parse(dateString.split(" ")[0])

        val calendar = Calendar.getInstance()
        calendar.time = date ?: Date()

        // Keeps the parsed day and overwrites the time of day; for example, hour 15, minute 30 and
        // second 0 give 15:30:00.000 local time.
        calendar.apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, second)
            set(Calendar.MILLISECOND, 0)
        }

        return calendar.timeInMillis
    }

    /**
     * 判断当前日期是否处于4/1-10/31区间内
     */
    fun isDateInPeakSeason(): Boolean {
        // Today's date in the system zone, compared with April 1 and October 31 of the same year.
        val currentDate = Instant.ofEpochMilli(System.currentTimeMillis())
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val year = currentDate.year
        val startDate = LocalDate.of(year, 4, 1)
        val endDate = LocalDate.of(year, 10, 31)
        // && binds tighter than ||, so this reads as equal to start, or strictly between, or equal
        // to end; October 31 is true through the last term, and November 1 is false.
        return currentDate.isEqual(startDate) || currentDate.isAfter(startDate) &&
                currentDate.isBefore(endDate) || currentDate.isEqual(endDate)
    }

    @NeedsPermission(permission.WRITE_CALENDAR, permission.READ_CALENDAR)
    fun removeEventFromCalendar() {
        // Both values come from the pending row; if it is missing, nothing is deleted and the view
        // model is not called.
        val title = _wantAppVO?.exhibitionName ?: return
        val exhibitionId = _wantAppVO?.exhibitionId ?: return
        val calendarCursor = requireContext().contentResolver.query(
            CalendarContract.Events.CONTENT_URI, null, "title=?", arrayOf(title), null
        )

        // A fresh cursor sits before the first row, so moveToNext visits every match.
        if (calendarCursor != null && calendarCursor.count != 0) {
            try {
                while (calendarCursor.moveToNext()) {
                    val item = calendarCursor.getLong(
                        calendarCursor.getColumnIndexOrThrow(CalendarContract.Events._ID)
                    )
                    val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, item)
                    requireContext().contentResolver.delete(
                        uri,
                        null,
                        null
                    )
                }
                // The server removal happens only after all deletions finish; if one throws, it is
                // logged, removeEvent is skipped and the pending fields stay set.
                viewModel.removeEvent(exhibitionId)
            } catch (throwable: Exception) {
                throwable.e()
            } finally {
                calendarCursor.close()
            }
        } else {
            // With no matching calendar event, the exhibition is removed on the server directly.
            viewModel.removeEvent(exhibitionId)
        }
    }

    /**
     * Month is 1-based, so month 5 becomes Calendar index 4. The indexed set keeps the current
     * time of day, and the result looks like "yyyy-MM-dd" plus the weekday name in the default
     * locale, which getTimeInMillis later strips.
     */
    private fun formatDate(year: Int, month: Int, day: Int): String {
        val date = Calendar.getInstance()
        date[year, month - 1] = day
        val formatter = SimpleDateFormat("yyyy-MM-dd EEEE", Locale.getDefault())
        return formatter.format(date.time)
    }
}
