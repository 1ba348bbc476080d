/*
 * Drives login either by email and password or through a third-party authorization, and publishes
 * each attempt's progress as UiState values on one shared flow. Email login collects the
 * repository flow and emits loading, then the mapped results, then idle. Third-party login emits
 * loading, asks ThirdPartyManager to authorize, and on success sends the returned openId and code
 * with a numeric server type. Each successful user is saved through UserManager with the platform
 * used.
 */
package net.evderen.gugong.ui.loginorregister.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.components.user.UserManager
import net.evderen.gugong.data.model.User
import net.evderen.gugong.data.remote.repository.UserRepository
import net.evderen.gugong.thirdparty.ThirdPartyManager
import net.evderen.gugong.thirdparty.auth.AuthType
import net.evderen.gugong.thirdparty.auth.IUser
import net.evderen.gugong.thirdparty.auth.OnAuthListener
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful

class LoginViewModel(
    private val repository: UserRepository,
    private val application: Application
) : AndroidViewModel(application) {

    /**
     * Replay of one keeps the latest state, so a screen that subscribes after an emission still
     * receives it.
     */
    private val _loginState = MutableSharedFlow<UiState<User>>(replay = 1)
    val loginState: SharedFlow<UiState<User>> = _loginState

    fun loginByEmail(email: String, password: String) {
        viewModelScope.launch {
            repository.loginByEmail(email, password)
                .map { UiState.fromResource(it) }
                .onStart { _loginState.emit(UiState.loading()) }
                .onCompletion { _loginState.emit(UiState.idle()) }
                .collect { state ->
                    _loginState.emit(state.onSuccessful { user ->
                        UserManager.save(application.applicationContext, user, UserManager.LoginPlatform.Email)
                    })
                }
        }
    }

    fun loginByThirdParty(type: AuthType) {
        // tryEmit is used because this function is not a coroutine and cannot suspend on emit.
        _loginState.tryEmit(UiState.loading())
        ThirdPartyManager.authorize(
            application,
            type,
            object : OnAuthListener {
                override fun onAuthSuccess(user: IUser) {
                    // The callback runs outside any coroutine, so launching here ties the server
                    // request to viewModelScope.
                    viewModelScope.launch {
                        repository.loginByThirdParty(
                            authTypeConvertToServerType(type),
                            user.openId,
                            user.code
                        )
                            .map { UiState.fromResource(it) }
                            .collect { state ->
                                _loginState.emit(state.onSuccessful { u ->
                                    val platform = when (type) {
                                        AuthType.WECHAT -> UserManager.LoginPlatform.Wechat
                                        AuthType.SINA_WEIBO -> UserManager.LoginPlatform.SinaWeibo
                                        AuthType.QQ -> UserManager.LoginPlatform.QQ
                                    }
                                    UserManager.save(application.applicationContext, u, platform)
                                })
                            }
                    }
                }

                override fun onAuthFailure() {
                    _loginState.tryEmit(UiState.error())
                }

            }
        )
    }

    /**
     * Maps each auth type to the integer passed to the repository; for example, QQ becomes 4.
     */
    fun authTypeConvertToServerType(auth: AuthType): Int = when (auth) {
        AuthType.WECHAT -> 2
        AuthType.SINA_WEIBO -> 3
        AuthType.QQ -> 4
    }

}
