/*
 * Binds Exhibition items into the banner's item layout. It starts with an empty list and keeps no
 * binding in its view holder. Instead, onBindView builds the binding again from the holder's
 * itemView on each bind.
 */
package net.evderen.gugong.ui.exhibition

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.Exhibition
import net.evderen.gugong.databinding.ItemRecommendExhibitionBinding

class RecommendExhibitionBannerAdapter : BannerAdapter<Exhibition, RecyclerView.ViewHolder>(listOf()) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecommendExhibitionBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        // The anonymous holder only wraps the root view, so onBindView recovers the binding with
        // bind().
        return object : RecyclerView.ViewHolder(binding.root) {}
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: RecyclerView.ViewHolder?, data: Exhibition?, position: Int, size: Int) {
        // A null holder or null data skips the bind and leaves the views as they were.
        holder ?: return
        data ?: return
        val binding = ItemRecommendExhibitionBinding.bind(holder.itemView)
        binding.ivImage.load(data.img)
        binding.tvTitle.setTextEx(data.name)
        binding.tvSubtitle.setTextEx(data.subTitle)
        // Shows the venue name, a padded bar, and then the date range that TextUtils.getDateRange
        // builds from the start and end times.
        binding.tvAddressAndDateRange.text = data.venueName + "    |    " +
                TextUtils.getDateRange(data.startTime, data.endTime)
    }
}
