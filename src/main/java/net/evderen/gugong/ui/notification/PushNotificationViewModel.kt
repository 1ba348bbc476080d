/*
 * Supplies the push notification pages for the refresh and load-more base view model by delegating
 * each page request to UserRepository.
 */
package net.evderen.gugong.ui.notification

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.PushNotification
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class PushNotificationViewModel @Inject constructor(
    private val repository: UserRepository,
) : BaseRefreshAndLoadMoreViewModel<PushNotification>() {

    /**
     * Takes the page index from the base class and returns the repository's flow unchanged, with
     * no caching or mapping.
     */
    override suspend fun doInitializeAsync(
        pageIndex: Int
    ): Flow<ResourceAtNetwork<BaseListResponse<PushNotification>>> {
        return repository.getPushNotification(pageIndex)
    }

}
