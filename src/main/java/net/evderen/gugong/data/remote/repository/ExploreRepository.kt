/*
 * Declares a single call that delivers the explore page data as a flow of network resources.
 */
package net.evderen.gugong.data.remote.repository

import kotlinx.coroutines.flow.Flow

import net.evderen.gugong.data.model.Explore
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork

interface ExploreRepository {

    fun getExplore(): Flow<ResourceAtNetwork<Explore>>
}
