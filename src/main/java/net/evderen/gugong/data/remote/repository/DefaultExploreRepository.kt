/*
 * Implements ExploreRepository with one method that passes the ExploreService call, wrapped in a
 * lambda, to request to get its Flow.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.common.extensions.request
import net.evderen.gugong.data.model.Explore
import net.evderen.gugong.data.remote.api.ExploreService
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

class DefaultExploreRepository(val service: ExploreService) : ExploreRepository {

    override fun getExplore(): Flow<ResourceAtNetwork<Explore>> {
        return request { service.getExplore() }
    }
}
