/*
 * Binds one search-result artwork into a grid item whose frame keeps the artwork's width-to-height
 * ratio. Binding sets the ratio, type icon, like button and text. The image loads only when the
 * frame reports a ratio update through the listener, which is registered only while the view is
 * attached. A click logs an analytics event and opens the art detail screen with searchKey, but
 * only once that key is set.
 */
package net.evderen.gugong.ui.search_result

import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.FitCenter
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SearchKey
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.widget.AspectRatioFrameLayout

class ArtForSearchResultHolder(val binding: ItemArtBinding) :
    BaseItemViewHolder<SimpleArtForFeeds>(binding), AspectRatioFrameLayout.AspectRatioListener {

    /**
     * While this is null, clicks do nothing.
     */
    var searchKey: SearchKey? = null

    init {
        itemView.setOnSafeClickListener {
            searchKey?.also { searchKey ->
                onEvent("exhibit_clk_2024",
                    addEventParam("page_name", "搜索结果页")
                        .addParam("module_name", "搜索结果页-展品列表")
                        .addParam("exhibitn_type", requireModel().exhibitionName)
                        .addParam("exhibit_ID", requireModel().id)
                        .addParam("exhibit_name", requireModel().name))
                ArtDetailCanScrollFragment.launch(
                    requireContext(),
                    LaunchFrom.Search(requireModel().id, searchKey)
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.arflContainer.setAspectRatioListener(this)

    }

    /**
     * The listener is cleared before the superclass call, so a detached holder stops reacting to
     * ratio updates.
     */
    override fun onDetachedFromWindow() {
        binding.arflContainer.setAspectRatioListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Example: width 300 and height 200 give 1.5; width 300 and height 0 give 300.0; width 0 gives
     * 1.0 whatever the height.
     */
    override fun onBind(model: SimpleArtForFeeds) {
        // A zero height falls back to a divisor of 1
        binding.arflContainer.setAspectRatio(if (model.width == 0)
            1.0f
        else
            model.width / (if (model.height == 0) 1.0f else model.height.toFloat()))
        binding.ivTypeIcon.apply {
            // Only the first type decides the icon. Values 1 and 2 map to drawables; anything
            // else, including a null or empty list, yields 0 and hides the view.
            val iconRes = when (model.typeList?.firstOrNull()) {
                1 -> R.drawable.icon_store
                2 -> R.drawable.icon_gallery
                else -> 0
            }
            isVisible = iconRes != 0
            setImageResource(iconRes)
        }
        binding.tvCategory.isVisible = model.isExhibitionShowing

        binding.tvLike.setModel(model, LikeViewModel.LikeType.ART, model.exhibitionName, model.name)

        binding.tvTitle.setTextEx(model.name)

        binding.tvLabelAndYears.apply {
            // Shown when either the category or the years is non-empty.
            isVisible = !model.categoryName.isNullOrEmpty() || !model.years.isNullOrEmpty()
            setTextEx(TextUtils.getLeftOrRightOrBoth(model.categoryName, model.years, " "))
        }

        binding.tvExhibitionTitle.setTextEx(model.exhibitionName)
    }

    /**
     * Each ratio update reloads the current model's URL with FitCenter; the ratio arguments are
     * not used.
     */
    override fun onAspectRatioUpdated(
        targetAspectRatio: Float,
        naturalAspectRatio: Float,
        aspectRatioMismatch: Boolean
    ) {
        binding.ivImage.load(
            requireModel().url,
            transformation = FitCenter()
        )
    }
}
