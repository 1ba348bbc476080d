/*
 * Binds one artwork card in the art feed list and opens the artwork detail screen when the card is
 * tapped. The owner sets the category, label and sort filters on the holder; a tap sends two
 * tracking events and then passes those filters, with the artwork id, to the detail screen.
 * Binding sets the container's aspect ratio. The image itself is loaded only when the container
 * reports an aspect ratio update through the listener, which is registered while the view is
 * attached.
 */
package net.evderen.gugong.ui.art_feeds

import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.FitCenter
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.ArtFeedsCategory
import net.evderen.gugong.data.model.ArtLabel
import net.evderen.gugong.data.model.SimpleArtForFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.fragment.FeedsSortType
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.widget.AspectRatioFrameLayout

/**
 * 藏品Item
 */
class ArtForArtFeedsHolder(val binding: ItemArtBinding) :
    BaseItemViewHolder<SimpleArtForFeeds>(binding), AspectRatioFrameLayout.AspectRatioListener {
    
    // 所传入的藏品类别筛选条件
    var categoryType: ArtFeedsCategory? = null
    
    // 所传入的藏品标签筛选条件
    var labels: List<ArtLabel>? = null
    
    // 所传入的排序方式
    var sortType: FeedsSortType? = null
    
    /**
     * The click handler reads the bound model at click time, so it always uses the item bound most
     * recently.
     */
    init {
        itemView.setOnSafeClickListener {
            // 数据采集-单击事件
            submitDataAcquisition1(
                5,
                "展品列表页",
                "展品列表页-列表",
                requireModel().exhibitionName,
                requireModel().exhibitsId,
                requireModel().name
            )
            // 埋点-单击事件
            onEvent(
                "exhibit_clk_2024",
                addEventParam(
                    "page_name",
                    "展品列表页"
                ).addParam(
                    "module_name",
                    "展品列表页-列表"
                ).addParam(
                    "exhibitn_type",
                    requireModel().exhibitionName
                ).addParam(
                    "exhibit_ID",
                    requireModel().exhibitsId
                ).addParam(
                    "exhibit_name",
                    requireModel().name
                )
            )
            
            // The filters are whatever the owner assigned before the tap; any of them that was
            // never set is passed as null.
            ArtDetailCanScrollFragment.launch(
                requireContext(),
                LaunchFrom.ArtFeeds(
                    requireModel().id,
                    categoryType,
                    sortType,
                    labels
                )
            )
        }
    }
    
    /**
     * The listener is registered only while the view is attached, so image loads happen only for
     * on-screen holders.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.arflContainer.setAspectRatioListener(this)
    }
    
    /**
     * The listener is cleared before the base detach so the container keeps no reference to a
     * detached holder.
     */
    override fun onDetachedFromWindow() {
        binding.arflContainer.setAspectRatioListener(null)
        super.onDetachedFromWindow()
    }
    
    /**
     * For example, 300×200 gives a ratio of 1.5, 300×0 gives 300, and 0×200 gives 1.
     */
    override fun onBind(item: SimpleArtForFeeds) = with(binding) {
        // 高度为0时按1计算，宽度为0时比例为1
        arflContainer.setAspectRatio(
            if (item.width == 0) 1f
            else item.width.toFloat() / (if (item.height == 0) 1f else item.height.toFloat())
        )
        
        // 展品类型图标角标（只处理并展示首位数据）
        val typeIcon = item.typeList?.firstOrNull()?.let {
            // Type code 1 and type code 2 each map to a corner badge, and any other code yields 0.
            when (it) {
                1 -> R.mipmap.ic_item_art_3d_video
                2 -> R.mipmap.ic_item_art_holography
                else -> 0
            }
        } ?: 0
        // A resource id of 0 means there is no badge, so the icon is hidden.
        ivTypeIcon.isVisible = typeIcon != 0
        ivTypeIcon.setImageResource(typeIcon)
        
        // 展览中
        tvCategory.isVisible = item.isExhibitionShowing
        
        tvLike.setModel(
            item,
            LikeViewModel.LikeType.ART,
            item.exhibitionName,
            item.name
        )
        tvTitle.setTextEx(item.name)
        tvArtId.setTextEx(item.collectionNo)
        // Hidden when there is no collection number, so no empty row is left behind.
        tvArtId.isVisible = !item.collectionNo.isNullOrEmpty()
        // The row is shown if either part is present; the separator logic is left to the text
        // helper.
        tvLabelAndYears.isVisible =
            !item.categoryName.isNullOrEmpty() || !item.years.isNullOrEmpty()
        tvLabelAndYears.setTextEx(
            TextUtils.getLeftOrRightOrBoth(
                item.categoryName,
                item.years,
                " "
            )
        )
        tvExhibitionTitle.setTextEx(item.exhibitionName)
    }
    
    /**
     * The image is reloaded on every ratio update, using whichever model is bound at that moment.
     */
    override fun onAspectRatioUpdated(
        targetAspectRatio: Float,
        naturalAspectRatio: Float,
        aspectRatioMismatch: Boolean
    ) {
        binding.ivImage.load(requireModel().url, transformation = FitCenter())
    }
}
