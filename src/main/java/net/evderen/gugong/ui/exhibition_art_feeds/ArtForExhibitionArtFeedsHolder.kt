/*
 * Binds one artwork card in an exhibition's feed and opens that artwork's detail page when the
 * card is tapped. onBind sets the container's aspect ratio from the item's size and fills the
 * text, icon and like views. The image is not loaded in onBind. It loads in onAspectRatioUpdated,
 * which the container calls through the listener registered only while the holder is attached to
 * the window. The adapter must set exhibitionId before binding, because the click handler reads
 * it.
 */
package net.evderen.gugong.ui.exhibition_art_feeds

import android.view.View
import com.bumptech.glide.load.resource.bitmap.FitCenter
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.widget.AspectRatioFrameLayout

class ArtForExhibitionArtFeedsHolder(val binding: ItemArtBinding) :
    BaseItemViewHolder<SimpleArtForFeeds>(binding), AspectRatioFrameLayout.AspectRatioListener {

    // 展览id
    var exhibitionId: String? = null

    init {
        itemView.setOnSafeClickListener {
            // A null or empty id ends the click early, so neither the analytics event nor the
            // navigation happens.
            val currentExhibitionId = exhibitionId?.takeIf { id -> id.isNotEmpty() } ?: return@setOnSafeClickListener
            // Event parameters come from the model bound at the time of the click, not at the time
            // the listener was set.
            onEvent("exhibit_clk_2024", addEventParam("page_name", "展览详情页")
                .addParam("module_name", "展览详情页-展品列表")
                .addParam("exhibitn_type", requireModel().exhibitionName)
                .addParam("exhibit_ID", requireModel().exhibitsId)
                .addParam("exhibit_name", requireModel().name)
            )
            // The detail page gets both the artwork's id and the exhibition it was opened from.
            ArtDetailCanScrollFragment.launch(
                requireContext(),
                LaunchFrom.ExhibitionDetail(requireModel().exhibitsId, currentExhibitionId)
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while the card is on screen, so image loads run only for
        // attached cards.
        binding.arflContainer.setAspectRatioListener(this)
    }

    override fun onDetachedFromWindow() {
        // Cleared before super so a detached card gets no further ratio callbacks.
        binding.arflContainer.setAspectRatioListener(null)
        super.onDetachedFromWindow()
    }

    /**
     * Ratio worked through: 600×800 gives 0.75. Width 600 with height 0 divides by 1 and gives
     * 600. Width 0 gives 1 whatever the height is.
     */
    override fun onBind(item: SimpleArtForFeeds) {
        // 宽为0时按1:1，高为0时按1计算
        binding.arflContainer.setAspectRatio(if (item.width == 0) 1f else item.width.toFloat() / (if (item.height == 0) 1f else item.height.toFloat()))

        binding.ivTypeIcon.apply {
            // Only the first type counts: 1 shows the video icon and 2 shows the GIF icon. A null
            // or empty list, or any other value, gives 0 and hides the icon.
            val resId = when (item.typeList?.firstOrNull()) {
                1 -> R.drawable.ic_art_type_video
                2 -> R.drawable.ic_art_type_gif
                else -> 0
            }
            visibility = if (resId != 0) View.VISIBLE else View.GONE
            setImageResource(resId)
        }

        // 分类
        binding.tvCategory.visibility =
            if (item.isExhibitionShowing) View.VISIBLE else View.GONE

        // like
        binding.tvLike.setModel(
            newModel = item,
            newType = LikeViewModel.LikeType.ART,
            name = item.exhibitionName,
            artName = item.name
        )

        // 标题
        binding.tvTitle.setTextEx(item.name)

        // 馆藏号
        binding.tvArtId.setTextEx(item.collectionNo)
        // Hidden when the collection number is null or empty.
        binding.tvArtId.visibility =
            if (item.collectionNo.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 分类年份
        val categoryName = item.categoryName
        val years = item.years
        // Hidden only when both the category and the years are empty. Otherwise both are passed to
        // getLeftOrRightOrBoth with a single-space separator.
        binding.tvLabelAndYears.visibility =
            if (categoryName.isNullOrEmpty() && years.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvLabelAndYears.setTextEx(
            TextUtils.getLeftOrRightOrBoth(
                item.categoryName,
                item.years,
                " "
            )
        )

        // 展览标题
        binding.tvExhibitionTitle.setTextEx(item.exhibitionName)
    }

    override fun onAspectRatioUpdated(
        targetAspectRatio: Float,
        naturalAspectRatio: Float,
        aspectRatioMismatch: Boolean
    ) {
        // Runs on each ratio update, so the image can load more than once for the same item. It
        // always uses the URL of the currently bound model.
        binding.ivImage.load(requireModel().url, transformation = FitCenter())
    }
}
