/*
 * Supplies the search screen with one loaded pair: recommended keywords from the repository, and
 * the local search history. History lives in the "SEARCH_HISTORY" preferences file as JSON-encoded
 * keys stored under millisecond timestamps, so key order is recency order. The static method
 * writes an entry. The instance methods change history and then call initialize(), which reruns
 * doInitializeAsync to reload both lists.
 */
package net.evderen.gugong.ui.search

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.zip
import net.evderen.gugong.common.extensions.GSON
import net.evderen.gugong.common.extensions.toJson
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.remote.repository.SearchRepository
import net.evderen.gugong.data.remote.repository.base.ResourceAtNetwork
import net.evderen.gugong.ui.base.BaseLoadingViewModel

@SuppressLint("StaticFieldLeak")
class SearchViewModel(private val repository: SearchRepository, private val context: Context) :
    BaseLoadingViewModel<Pair<List<SearchKey>, List<SearchKey>>>() {

    companion object {
        /**
         * Keys with an empty name are skipped. A repeated search is matched by its JSON text,
         * removed, and stored again under a fresh timestamp, so it becomes the newest entry.
         */
        fun saveNewSearchKeyToHistory(context: Context, searchKey: SearchKey) {
            if (searchKey.name.isEmpty()) {
                return
            }
            val searchHistoryPreferences =
                context.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE)
            val newSearchItem = searchKey.toJson()
            val sp = searchHistoryPreferences.all
            // 查找是否有相同的
            sp.entries.find { it.value == newSearchItem }?.also {
                // 找到相同的，删除旧的
                with(searchHistoryPreferences.edit()) {
                    remove(it.key)
                    apply()
                }
            }
            // 保存到第一条
            with(searchHistoryPreferences.edit()) {
                putString(System.currentTimeMillis().toString(), newSearchItem)
                apply()
            }
            // 保持搜索历史最多条数
            if (sp.size > 10) {
                sp.keys.minByOrNull { it.toLong() }?.also {
                    with(searchHistoryPreferences.edit()) {
                        remove(it)
                        apply()
                    }
                }
            }
        }
    }

    private val historyPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("SEARCH_HISTORY", Context.MODE_PRIVATE)
    }

    /**
     * The history flow emits once, so zip yields a single pair. Keys are sorted descending as
     * numbers, so the newest entry comes first. Entries that fail to parse are dropped before the
     * first 10 are kept, and null recommendation data becomes an empty list.
     */
    override suspend fun doInitializeAsync() =
        repository.getSearchRecommendKeywords().zip(flowOf(historyPreferences.all.toSortedMap { a, b ->
            b.toLong().compareTo(a.toLong())
        }.run {
            values.map { it as String }
                .mapNotNull { runCatching { GSON.fromJson(it, SearchKey::class.java) }.getOrNull() }
                .take(10)
        })) { recommendList, historyList ->
            ResourceAtNetwork.Success(
                (recommendList as ResourceAtNetwork.Success<List<SearchKey>?>).data.orEmpty() to historyList
            )
        }

    fun clearSearchHistory() {
        with(historyPreferences.edit()) {
            clear()
            apply()
        }
        // Reloads so the screen shows the emptied history.
        initialize() // refresh
    }

    fun saveNewSearchKeyToHistoryAndRefresh(searchKey: SearchKey) {
        saveNewSearchKeyToHistory(context, searchKey)
        initialize() // refresh
    }
}
