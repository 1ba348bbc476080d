/*
 * Binds a SimplePicture into a feed card with title, subtitle, date range, location and a
 * ViewPager of image pages, three images per page. Tapping the card logs an analytics event and
 * then opens the exhibition detail, "more" opens the exhibition's picture list, and tapping an
 * image opens the picture viewer. onBind fills the pager adapter, while the window attach and
 * detach callbacks connect and disconnect that adapter and the tab indicator.
 */
package net.evderen.gugong.ui.picture_feeds

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.chunkedAndPadded
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setOnSafeClickListener
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.common.utils.TextUtils
import net.evderen.gugong.data.model.SimplePicture
import net.evderen.gugong.data.model.SimpleRelatedBeautyImage
import net.evderen.gugong.databinding.ItemPictureFeedBinding
import net.evderen.gugong.ui.base.BaseItemViewHolder
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesFragment
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity

class PictureFeedHolder(
    private val binding: ItemPictureFeedBinding
) : BaseItemViewHolder<SimplePicture>(binding) {

    init {
        binding.root.setOnSafeClickListener {
            // 埋点
            onEvent("exhibit_enter_2024", params = addEventParam(
                "page_name",
                "图片列表"
            )
                .addParam(
                    "module_name",
                    "图片列表"
                )
                .addParam(
                    "exhibitn_type",
                    requireModel().name
                ))

            ExhibitionDetailFragment.launch(requireContext(), requireModel().exhibitionId)
        }

        binding.tvMore.setOnSafeClickListener {
            ExhibitionPicturesFragment.launch(requireContext(), requireModel().exhibitionId)
        }
    }

    /**
     * Each page item is a list of images, and convert reads indices 0, 1 and 2, so every page must
     * hold at least three entries.
     */
    private val picturesAdapter = object : BaseQuickAdapter<List<SimpleRelatedBeautyImage>,
            BaseViewHolder>(R.layout.item_picture_feed_vp) {

        init {
            addChildClickViewIds(R.id.ivPicture0, R.id.ivPicture1, R.id.ivPicture2)

            // The position here is the page index, and the clicked view's id picks the slot within
            // that page.
            setOnItemChildClickListener { _, view, position ->
                val imagePosition = when (view.id) {
                    R.id.ivPicture0 -> 0
                    R.id.ivPicture1 -> 1
                    R.id.ivPicture2 -> 2
                    else -> 0
                }
                // 无效图片
                if (data[position][imagePosition].coverImg.isEmpty()) {
                    return@setOnItemChildClickListener
                }


                PictureViewerActivity.launch(
                    requireContext(), data[position][imagePosition].coverImg, view
                )

            }
        }

        override fun convert(holder: BaseViewHolder, item: List<SimpleRelatedBeautyImage>) {

            holder.setText(R.id.tvPictureTitle0, item[0].name)
            holder.getView<ImageView>(R.id.ivPicture0).load(item[0].coverImg)

            holder.setText(R.id.tvPictureTitle1, item[1].name)
            holder.getView<ImageView>(R.id.ivPicture1).load(item[1].coverImg)

            holder.setText(R.id.tvPictureTitle2, item[2].name)
            holder.getView<ImageView>(R.id.ivPicture2).load(item[2].coverImg)
        }
    }

    /**
     * The tab configuration does nothing, so the tabs serve only as a page indicator that tracks
     * the pager.
     */
    private val tabLayoutMediator = TabLayoutMediator(binding.tlPicturesIndicator, binding.vpPictures) { _, _ -> }

    override fun onBind(item: SimplePicture) {
        binding.tvTitle.setTextEx(item.name)
        binding.tvSubtitle.setTextEx(item.subTitle)
        binding.tvDateRange.text = TextUtils.getDateRange(item.startTime, item.endTime)
        binding.tvLocation.text = item.locationName

        // take(9) keeps at most nine images, which gives at most three pages of three.
        val pictures = item.relatedBeautyImages
            ?.take(9)
            ?.chunkedAndPadded(3) {
                SimpleRelatedBeautyImage(
                    "", "", "", 0, "", ""
                )
            }
        // A null image list gives an empty adapter, so no pages are shown.
        picturesAdapter.setNewInstance(pictures?.toMutableList() ?: mutableListOf())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter must be set before attach(), because TabLayoutMediator throws when the
        // ViewPager2 has no adapter.
        binding.vpPictures.adapter = picturesAdapter
        tabLayoutMediator.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is removed while the card is off screen and restored in onAttachedToWindow.
        binding.vpPictures.adapter = null
        tabLayoutMediator.detach()
    }
}
