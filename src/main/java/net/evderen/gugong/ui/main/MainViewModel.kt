/*
 * Loads three kinds of data for the main screen: recommended search keywords, a questionnaire and
 * an app upgrade check. Each one comes from a repository flow that is mapped to UiState values and
 * pushed onto its own SharedFlow, which replays one value. Every fetch emits loading first, then
 * the mapped states, then idle once the upstream ends, so a collector that arrives after that is
 * replayed idle rather than the result. Calling a method again launches another coroutine that
 * emits into the same flow alongside any that are still running.
 */
package net.evderen.gugong.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.evderen.gugong.components.user.QuestionnairesManager
import net.evderen.gugong.data.model.AppUpgrade
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.Questionnaire
import net.evderen.gugong.data.remote.repository.AppRepository
import net.evderen.gugong.data.remote.repository.ExhibitionRepository
import net.evderen.gugong.ui.base.UiState
import net.evderen.gugong.ui.base.onSuccessful

class MainViewModel(
    private val application: Application,
    private val exhibitionRepository: ExhibitionRepository,
    private val appRepository: AppRepository,
) : AndroidViewModel(application) {

    // 推荐搜索关键词
    private val _recommendSearchUiState = MutableSharedFlow<UiState<Exhibition>>(replay = 1)
    val recommendSearchUiState: SharedFlow<UiState<Exhibition>> = _recommendSearchUiState

    /**
     * Each state is held until the collectors have taken it, and the last one is replayed to a
     * new collector.
     */
    private val _receiveQuestionnaireResult = MutableSharedFlow<UiState<Questionnaire>>(replay = 1)
    val receiveQuestionnaireResult: SharedFlow<UiState<Questionnaire>> = _receiveQuestionnaireResult

    // 检测应用版本更新结果
    private val _receiveAppUpgradeResult = MutableSharedFlow<UiState<AppUpgrade>>(replay = 1)
    val receiveAppUpgradeResult: SharedFlow<UiState<AppUpgrade>> = _receiveAppUpgradeResult


    /**
     * Each call starts a new collection. onStart pushes loading before the repository flow is
     * collected, and onCompletion pushes idle after it ends, even if it ended with an error.
     */
    fun getRecommendSearchKeyword() {
        viewModelScope.launch {
            exhibitionRepository.getRecommendSearchKeyword().map {
                UiState.fromResource(it)
            }.onStart {
                _recommendSearchUiState.emit(UiState.loading())
            }.onCompletion {
                _recommendSearchUiState.emit(UiState.idle())
            }.collect {
                _recommendSearchUiState.emit(it)
            }
        }
    }


    /**
     * Unlike the other two fetches, states are forwarded only from inside the onSuccessful block,
     * so any other state from fromResource causes no emit between loading and idle.
     */
    fun checkQuestionnaire() {
        viewModelScope.launch {
            appRepository.getQuestionnaire().map {
                UiState.fromResource(it)
            }.onCompletion {
                _receiveQuestionnaireResult.emit(UiState.idle())
            }.onStart {
                _receiveQuestionnaireResult.emit(UiState.loading())
            }.collect { uiState ->
                uiState.onSuccessful {
                    // 只显示一次的问卷记录已显示过的 id
                    if (it != null && it.isShowOnce) {
                        // The id is stored before the emit, so a show-once questionnaire is passed
                        // on at most once across calls. When isShowOnce is set, isShowEverytime is
                        // not checked.
                        if (!QuestionnairesManager.isShowed(application, it.id)) {
                            QuestionnairesManager.add(application, it.id)
                            _receiveQuestionnaireResult.emit(uiState)
                        }
                    } else if (it != null && it.isShowEverytime) {
                        // A null questionnaire, or one with neither flag set, emits nothing, and
                        // collectors see only loading followed by idle.
                        _receiveQuestionnaireResult.emit(uiState)
                    }
                }
            }
        }
    }

    // 查询服务器看是否有更新
    fun checkAppVersion() {
        viewModelScope.launch {
            appRepository.appUpgrade().map {
                UiState.fromResource(it)
            }.onCompletion {
                _receiveAppUpgradeResult.emit(UiState.idle())
            }.onStart {
                _receiveAppUpgradeResult.emit(UiState.loading())
            }.collect {
                _receiveAppUpgradeResult.emit(it)
            }
        }
    }
}
