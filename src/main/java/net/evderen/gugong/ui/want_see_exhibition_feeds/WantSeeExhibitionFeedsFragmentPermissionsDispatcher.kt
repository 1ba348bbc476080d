/*
 * Guards the fragment's calendar update and remove actions behind both calendar permissions. Each
 * wrapper runs its action directly when both permissions are held, and otherwise requests them
 * under that action's code. The action runs later only if the fragment forwards the result to
 * onRequestPermissionsResult here. That handler reruns the action only when verifyPermissions
 * accepts the grants, and it ignores any other code.
 */
@file:JvmName("WantSeeExhibitionFeedsFragmentPermissionsDispatcher")

package net.evderen.gugong.ui.want_see_exhibition_feeds

import android.Manifest

import permissions.dispatcher.PermissionUtils

/**
 * Codes 3 and 2 must differ from each other, because the result handler chooses the action by code
 * alone.
 */
private const val REQUEST_UPDATEEVENTFROMCALENDAR = 3

private val PERMISSION_UPDATEEVENTFROMCALENDAR =
        arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

fun WantSeeExhibitionFeedsFragment.updateEventFromCalendarWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_UPDATEEVENTFROMCALENDAR)) {
        updateEventFromCalendar()
    } else {
        requestPermissions(PERMISSION_UPDATEEVENTFROMCALENDAR, REQUEST_UPDATEEVENTFROMCALENDAR)
    }
}

private const val REQUEST_REMOVEEVENTFROMCALENDAR = 2
private val PERMISSION_REMOVEEVENTFROMCALENDAR =
        arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

fun WantSeeExhibitionFeedsFragment.removeEventFromCalendarWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REMOVEEVENTFROMCALENDAR)) {
        removeEventFromCalendar()
    } else {
        requestPermissions(PERMISSION_REMOVEEVENTFROMCALENDAR, REQUEST_REMOVEEVENTFROMCALENDAR)
    }
}

fun WantSeeExhibitionFeedsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_UPDATEEVENTFROMCALENDAR ->
        {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                updateEventFromCalendar()
            }
        }
        REQUEST_REMOVEEVENTFROMCALENDAR ->
        {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                removeEventFromCalendar()
            }
        }
    }
}
