/*
 * Implements AppRepository by passing each AppService call, wrapped in a lambda, to the shared
 * request helper, which produces the Flow of ResourceAtNetwork. The three methods differ only in
 * which service method they call.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.data.model.AppUpgrade
import net.evderen.gugong.data.model.Questionnaire
import net.evderen.gugong.data.model.Splash
import net.evderen.gugong.data.remote.api.AppService
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

class DefaultAppRepository(val service: AppService) : AppRepository {

    override fun getSplash(): Flow<ResourceAtNetwork<Splash>> {
        return request { service.getSplash() }
    }

    override fun getQuestionnaire(): Flow<ResourceAtNetwork<Questionnaire>> {
        return request { service.getQuestionnaire() }
    }

    override fun appUpgrade(): Flow<ResourceAtNetwork<AppUpgrade>> {
        return request { service.appUpgrade() }
    }
}
