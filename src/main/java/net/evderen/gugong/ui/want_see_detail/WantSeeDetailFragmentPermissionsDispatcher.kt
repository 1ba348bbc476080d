/*
 * Guards the fragment's calendar create and remove actions behind both calendar permissions. Each
 * wrapper runs its action at once when both permissions are already held. Otherwise it asks the
 * system for them, using the request code that belongs to that action. The action can only run
 * after a request if the fragment calls onRequestPermissionsResult here. That handler matches the
 * code and reruns the action only when verifyPermissions accepts the grants, so a denial does
 * nothing.
 */
@file:JvmName("WantSeeDetailFragmentPermissionsDispatcher")

package net.evderen.gugong.ui.want_see_detail

import android.Manifest

import permissions.dispatcher.PermissionUtils

private val PERMISSION_CREATEEVENTTOCALENDAR =
        arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

/**
 * Codes 0 and 1 must stay distinct, because the result handler picks the action by code alone.
 */
private const val REQUEST_CREATEEVENTTOCALENDAR = 0

fun WantSeeDetailFragment.createEventToCalendarWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_CREATEEVENTTOCALENDAR)) {
        createEventToCalendar()
    } else {
        requestPermissions(PERMISSION_CREATEEVENTTOCALENDAR, REQUEST_CREATEEVENTTOCALENDAR)
    }
}

private const val REQUEST_REMOVEEVENTFROMCALENDAR = 1

private val PERMISSION_REMOVEEVENTFROMCALENDAR =
        arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)

fun WantSeeDetailFragment.removeEventFromCalendarWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REMOVEEVENTFROMCALENDAR)) {
        removeEventFromCalendar()
    } else {
        requestPermissions(PERMISSION_REMOVEEVENTFROMCALENDAR, REQUEST_REMOVEEVENTFROMCALENDAR)
    }
}

fun WantSeeDetailFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // An unknown request code matches no branch and is ignored.
    when (requestCode) {
        REQUEST_CREATEEVENTTOCALENDAR ->
        {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                createEventToCalendar()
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
