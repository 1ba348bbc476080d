/*
 * Loads system notifications page by page for the fragment, using the refresh and load-more base
 * class. Hilt injects UserRepository, and the one override turns a page index into that
 * repository's network flow.
 */
package net.evderen.gugong.ui.notification

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import net.evderen.gugong.data.model.SystemNotification
import net.evderen.gugong.data.model.common.BaseListResponse
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseRefreshAndLoadMoreViewModel

@HiltViewModel
class SystemNotificationViewModel @Inject constructor(
    private val repository: UserRepository
) : BaseRefreshAndLoadMoreViewModel<SystemNotification>() {

    /**
     * pageIndex is passed to the repository unchanged, with no caching or mapping done here.
     */
    override suspend fun doInitializeAsync(pageIndex: Int): Flow<ResourceAtNetwork<BaseListResponse<SystemNotification>>> {
        return repository.getSystemNotification(pageIndex)
    }

}
