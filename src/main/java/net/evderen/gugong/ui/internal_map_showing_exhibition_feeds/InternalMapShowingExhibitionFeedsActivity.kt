/*
 * Shows exhibitions in a swipeable pager that opens at a chosen one. launch flattens the grouped
 * exhibitions into one list and passes it, with a start index, in the Intent. onCreate reads both
 * back, fills the pager adapter and then jumps to that index.
 */
package net.evderen.gugong.ui.internal_map_showing_exhibition_feeds

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.garranor.viewbindingdelegate.viewBinding
import net.evderen.gugong.R
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.data.model.ShowingExhibition
import net.evderen.gugong.databinding.ActivityInternalMapShowingExhibitionFeedsBinding
import net.evderen.gugong.ui.base.BaseActivity

internal class InternalMapShowingExhibitionFeedsActivity : BaseActivity(R.layout.activity_internal_map_showing_exhibition_feeds) {

    private val binding by viewBinding<ActivityInternalMapShowingExhibitionFeedsBinding>()

    private val adapter: ShowingExhibitionAdapter by lazy {
        ShowingExhibitionAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.vpPager.adapter = adapter

        // A missing extra, or one of another type, makes the cast yield null instead of throwing.
        adapter.setNewInstance((intent.getSerializableExtra(EXTRA_SHOWING_EXHIBITIONS) as? ArrayList<Exhibition>)?.toMutableList())
        // Runs after the data is set so the target page exists; without smooth scrolling the
        // screen opens directly on it.
        binding.vpPager.setCurrentItem(intent.getIntExtra(EXTRA_TARGET_INDEX, 0), /* smoothScroll */false)
    }

    companion object {
        private const val EXTRA_SHOWING_EXHIBITIONS = "EXTRA_SHOWING_EXHIBITIONS"
        private const val EXTRA_TARGET_INDEX = "EXTRA_TARGET_INDEX"

        fun launch(activity: Activity, showingExhibitions: List<ShowingExhibition>, targetExhibition: Exhibition) {
            val flatExhibitions = showingExhibitions
                .map { it.exhibitions }
                .flatten()
            // If every group is empty, no screen is started.
            if (flatExhibitions.isEmpty()) return
            val extras = bundleOf(
                EXTRA_SHOWING_EXHIBITIONS to flatExhibitions,
                EXTRA_TARGET_INDEX to flatExhibitions.indexOf(targetExhibition).let {
                    if (it == -1) 0 else it
                },
            )
            val intent = Intent(activity, InternalMapShowingExhibitionFeedsActivity::class.java).putExtras(extras)
            activity.startActivity(intent)
        }
    }
}
