/*
 * Keeps track of shown questionnaires under a per-ID preference key: add stores it and isShowed
 * checks it, so both must build identical keys.
 */
package net.evderen.gugong.components.user

import android.content.Context

import net.evderen.gugong.common.utils.hasPreferences
import net.evderen.gugong.common.utils.putPreferences

object QuestionnairesManager {

    fun add(context: Context, id: Int) {
        context.putPreferences("questionnaires_${id}", id)
    }

    fun isShowed(context: Context, id: Int): Boolean {
        return context.hasPreferences("questionnaires_${id}")
    }
}
