/*
 * Contract for fetching splash, questionnaire and app-upgrade data, each returned as a Flow of
 * ResourceAtNetwork wrapping the model.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.AppUpgrade
import net.evderen.gugong.data.model.Questionnaire
import net.evderen.gugong.data.model.Splash
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

interface AppRepository {

    fun getSplash(): Flow<ResourceAtNetwork<Splash>>

    fun getQuestionnaire(): Flow<ResourceAtNetwork<Questionnaire>>

    fun appUpgrade(): Flow<ResourceAtNetwork<AppUpgrade>>
}
