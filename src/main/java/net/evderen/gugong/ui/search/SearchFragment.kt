/*
 * Shows a search screen where the user types or picks a keyword, records it in history through the
 * view model, and opens search results for it. setupViews wires the back button, the edit text and
 * the search trigger. onResume asks the view model to initialize each time the screen returns, and
 * onInitializeDone hands the resulting pair of recommended and history keys to setupData.
 * setupData rebuilds the history chips on every call but fills the recommended chips only while
 * that group is empty.
 */
package net.evderen.gugong.ui.search

import android.content.Context
import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.material.chip.ChipGroup
import dagger.hilt.android.AndroidEntryPoint
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.LaunchType
import net.evderen.gugong.common.extensions.createAndAddTagStyleView
import net.evderen.gugong.common.extensions.hideKeyboard
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.showKeyboard
import net.evderen.gugong.common.extensions.startActivity
import net.evderen.gugong.common.utils.SpaceInputFilter
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.ui.search_result.SearchResultFragment

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<Pair<List<SearchKey>, List<SearchKey>>>() {
    companion object {
        fun launch(context: Context, targetSearchKey: String? = null) {
            // The keyword travels under "EXTRA_SEARCH_KEYWORD" and is read back in setupViews as
            // the edit text's hint; passing null leaves the hint empty.
            startActivity(context, SearchFragment::class.java, bundleOf("EXTRA_SEARCH_KEYWORD" to targetSearchKey), LaunchType.NoActionBar)
        }
    }

    override val layoutResId get() = R.layout.fragment_search

    override fun setupViews() {
        super.setupViews()

        requireView().findViewById<View>(R.id.backIV).setOnSafeClickListener { finish() }

        val editText = requireView().findViewById<AppCompatEditText>(R.id.et_search)
        val clearImageView = requireView().findViewById<AppCompatImageView>(R.id.clear_image_view)
        // Pressing the keyboard's search action reuses the clear image view's click handler, so
        // both paths search the same way; returning true consumes every editor action, not only
        // search.
        editText.setOnEditorActionListener { _, actionCode, _ ->
            if (actionCode == EditorInfo.IME_ACTION_SEARCH) {
                clearImageView.performClick()
            }
            true
        }

        editText.filters = arrayOf<InputFilter>(SpaceInputFilter())

        val target = arguments?.getString("EXTRA_SEARCH_KEYWORD") ?: ""
        editText.hint = target
        editText.showKeyboard()
        clearImageView.setOnSafeClickListener {
            // Fall back to the hint when nothing was typed
            val searchKeyword = if (editText.editableText.isNullOrEmpty())
                editText.hint?.toString().orEmpty() else editText.editableText.toString()
            // With no typed text and an empty hint the keyword is empty, so nothing is saved or
            // launched and only the keyboard is hidden.
            if (searchKeyword.isNotEmpty()) {
                editText.editableText.clear()
                val searchKey = SearchKey("", searchKeyword)
                viewModel.saveNewSearchKeyToHistoryAndRefresh(searchKey)
                SearchResultFragment.launch(requireContext(), searchKey)
            }
            editText.hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the lists are reloaded each time the user comes back, for
        // example from the results screen.
        viewModel.initialize()
    }

    override fun initialize() {}

    override val viewModel by viewModels<SearchViewModel>()

    override fun onInitializeDone(data: Pair<List<SearchKey>, List<SearchKey>>?, error: Throwable?) {
        super.onInitializeDone(data, error)
        setupData(data)
    }

    fun setupData(data: Pair<List<SearchKey>, List<SearchKey>>?) {
        // Null data, as when loading fails, is treated as two empty lists, which hides both
        // section headers.
        val d = data ?: (Pair(emptyList(), emptyList()))
        val recommendKeys = d.first
        val historyKeys = d.second

        requireView().findViewById<View>(R.id.tvSearchHistory).isVisible = historyKeys.isNotEmpty()

        requireView().findViewById<View>(R.id.iv_delete).setOnSafeClickListener {
            viewModel.clearSearchHistory()
        }
        val searchHistoryGroup = requireView().findViewById<ChipGroup>(R.id.cg_search_history)
        // Old chips are removed first so that repeated calls do not stack duplicate history
        // entries.
        searchHistoryGroup.removeAllViews()
        for (key in historyKeys) {
            var name = key.name
            // A 20-character name shows its first 15 characters plus "...", 18 in all; the chip's
            // click still uses the full key.
            if (name.length > 15) {
                name = name.substring(0, 15) + "..."
            }
            val searchHistoryTV = searchHistoryGroup.createAndAddTagStyleView(name)
            searchHistoryTV.setOnSafeClickListener {
                viewModel.saveNewSearchKeyToHistoryAndRefresh(key)
                SearchResultFragment.launch(requireContext(), key)
            }
        }

        requireView().findViewById<View>(R.id.tvRecommendSearch).isVisible = recommendKeys.isNotEmpty()

        val recommendSearchHistoryGroup = requireView().findViewById<ChipGroup>(R.id.cg_recommend_search)
        // Recommended chips are built only once per view, so later calls leave them unchanged even
        // if recommendKeys differs.
        if (recommendSearchHistoryGroup.childCount == 0) {
            for (key in recommendKeys) {
                val searchHistoryTV = recommendSearchHistoryGroup.createAndAddTagStyleView(key.name)
                searchHistoryTV.setOnSafeClickListener {
                    viewModel.saveNewSearchKeyToHistoryAndRefresh(key)
                    SearchResultFragment.launch(requireContext(), key)
                }
            }
        }
    }
}
