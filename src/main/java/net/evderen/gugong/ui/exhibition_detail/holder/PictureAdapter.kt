/*
 * Shows exhibition pictures in rows of up to three. Each row is a list of Beauty items bound to
 * three image and title slot pairs. Tapping a slot opens a full-screen viewer that pages through
 * every picture in the adapter, starting at the tapped one. The owning PictureHolder supplies the
 * Context for the launch.
 */
package net.evderen.gugong.ui.exhibition_detail.holder

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.ExhibitionDetail
import net.evderen.gugong.databinding.ItemExhibitionDetailPictureChildBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity

class PictureAdapter(
    private val pictureHolder: PictureHolder,
) : BaseRecyclerViewAdapter<List<ExhibitionDetail.Beauty>>(R.layout.item_exhibition_detail_picture_child) {
    init {
        addChildClickViewIds(
            R.id.iv_image_1,
            R.id.iv_image_2,
            R.id.iv_image_3,
        )
        // The tapped view's id picks the slot within the row, and position picks the row.
        setOnItemChildClickListener { _, view, position ->
            val index = when(view.id) {
                R.id.iv_image_1 -> 0
                R.id.iv_image_2 -> 1
                R.id.iv_image_3 -> 2
                else -> 0
            }
            // A slot with an empty URL opens nothing.
            if (data[position][index].imgUrl.isNotEmpty()) {
                val targetImageUrl = data[position][index].imgUrl
                // All rows are flattened in order. For example, rows [[a,b,c],[d]] become
                // [a,b,c,d], and tapping d starts the viewer at index 3. Because indexOf returns
                // the first match, a URL that appears twice opens at its first occurrence.
                val imageUrls = data.map { beauties ->
                    beauties.map {
                        it.imgUrl
                    }
                }.flatten()
                PictureViewerActivity.launch(
                    pictureHolder.requireContext(),
                    arrayListOf(*imageUrls.toTypedArray()),
                    imageUrls.indexOf(targetImageUrl),
                    view
                )
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: List<ExhibitionDetail.Beauty>) {
        val binding = ItemExhibitionDetailPictureChildBinding.bind(holder.itemView)
        val views = listOf(
            binding.ivImage1 to binding.tvTitle1,
            binding.ivImage2 to binding.tvTitle2,
            binding.ivImage3 to binding.tvTitle3
        )
        // A row holds at most three pictures, and a fourth would throw on views[index]; shorter
        // rows hide the unused slots.
        views.forEachIndexed { index, (image, text) ->
            val visibility = if (index < item.size) View.VISIBLE else View.INVISIBLE
            // INVISIBLE keeps the hidden slots' space in the layout, unlike GONE.
            image.visibility = visibility
            text.visibility = visibility
        }
        item.forEachIndexed { index, beauty ->
            val (image, text) = views[index]
            image.load(beauty.imgUrl)
            text.setTextEx(beauty.name)
        }
    }
}
