/*
 * Binds one artwork of an exhibition unit feed into a card showing the image, a type badge, a like
 * button, the title, the collection number, the category and years, and the exhibition name. The
 * image is not loaded in onBind. It loads when the AspectRatioFrameLayout reports a ratio to this
 * holder, which is registered as the listener only while attached to the window. A card tap logs
 * an analytics event and then opens the scrollable art detail screen. That happens only once the
 * owner has set unitId.
 */
package net.evderen.gugong.ui.exhibition_unit.holder

import androidx.core.view.isVisible
import com.bumptech.glide.load.resource.bitmap.FitCenter
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SimpleArtForExhibitionUnitFeeds
import net.evderen.gugong.databinding.ItemArtBinding
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment
import net.evderen.gugong.ui.art_detail.LaunchFrom
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel
import net.evderen.gugong.ui.widget.AspectRatioFrameLayout

class ArtForExhibitionUnitFeedsHolder (private val binding: ItemArtBinding) : BaseItemViewHolder<SimpleArtForExhibitionUnitFeeds>(binding) ,
    AspectRatioFrameLayout.AspectRatioListener {

    /**
     * Assigned by whoever creates the holder; while it is null or empty, taps on the card are
     * ignored.
     */
    var unitId:String? = null

    init {
        itemView.setOnSafeClickListener {
            if (unitId.isNullOrEmpty()) {
                return@setOnSafeClickListener
            }
            // The event is logged before navigating, and its values are read from the model bound
            // at tap time.
            onEvent("exhibit_clk_2024",
                addEventParam("page_name", "展览单元页")
                .addParam("module_name", "展览单元页-列表")
                .addParam("exhibitn_type", requireModel().exhibitionName)
                .addParam("exhibit_ID", requireModel().id)
                .addParam("exhibit_name", requireModel().name)
            )
            // The early return above means unitId is non-empty here, so the !! does not throw.
            ArtDetailCanScrollFragment.launch(requireContext(), LaunchFrom.ExhibitionUnit(requireModel().id,unitId!!))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached means the image load in onAspectRatioUpdated is driven
        // by layout of a visible card.
        binding.arflContainer.setAspectRatioListener(this)
    }

    override fun onDetachedFromWindow() {
        // The listener is cleared before super so a detached card stops reacting to ratio updates.
        binding.arflContainer.setAspectRatioListener(null)
        super.onDetachedFromWindow()
    }

    override fun onBind(item: SimpleArtForExhibitionUnitFeeds) = binding.run {
        // The ratio is width/height, so 400x300 gives 1.333. A zero width gives 1f, and a zero
        // height divides by 1, so 300x0 gives 300f.
        arflContainer.setAspectRatio(if (item.width == 0) 1f else (item.width*1f / if (item.height == 0) 1f else item.height.toFloat()))
        ivTypeIcon.apply {
            // The first art type decides the cover badge
            val typeIcon = when(item.typeList?.firstOrNull()) {
                1 -> R.drawable.ic_cover_long
                2 -> R.drawable.ic_cover_video
                else -> 0
            }
            isVisible = typeIcon != 0
            setImageResource(typeIcon)
        }
        tvCategory.isVisible = item.isExhibitionShowing
        tvLike.setModel(item, LikeViewModel.LikeType.ART, name = item.exhibitionName, artName = item.name)
        tvTitle.setTextEx(item.name)

        tvArtId.setTextEx(item.collectionNo)
        tvArtId.isVisible = item.collectionNo.isNullOrEmpty().not()


        // The row shows when either the category or the years is present.
        tvLabelAndYears.isVisible = item.categoryName.isNullOrEmpty().not() || item.years.isNullOrEmpty().not()
        tvLabelAndYears.setTextEx(TextUtils.getLeftOrRightOrBoth(item.categoryName, item.years, " "))

        tvExhibitionTitle.setTextEx(item.exhibitionName)
    }

    override fun onAspectRatioUpdated(
        targetAspectRatio: Float,
        naturalAspectRatio: Float,
        aspectRatioMismatch: Boolean
    ) {
        // This reloads on every ratio update, using the current model's url and fitting it inside
        // the container.
        binding.ivImage.load(requireModel().url, transformation = FitCenter())
    }
}
