/*
 * Shows one row per hot exhibition, with a left image, a right image and a title. A tap on the
 * left image opens the exhibition detail by id. A tap on the right image opens the information
 * detail by information id and URL. Both taps first send a data acquisition record and a tracking
 * event. The right-hand side, including its title, is bound from the information fields rather
 * than the exhibition's own name.
 */
package net.evderen.gugong.ui.explore

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.evderen.gugong.R
import net.evderen.gugong.authorly20250319.manager.submitDataAcquisition1
import net.evderen.gugong.common.extensions.load
import net.evderen.gugong.common.extensions.setTextEx
import net.evderen.gugong.data.model.HotExhibition
import net.evderen.gugong.databinding.ItemExploreInformationExhibitionBinding
import net.evderen.gugong.ui.base.BaseRecyclerViewAdapter
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailFragment

class InformationExhibitionAdapter : BaseRecyclerViewAdapter<HotExhibition>(R.layout.item_explore_information_exhibition) {
    init {
        addChildClickViewIds(R.id.iv_image_left, R.id.iv_image_right)
        // The child id decides the target, and a tap on any other registered view does nothing.
        // data[i] reads the row at the clicked position directly.
        setOnItemChildClickListener { _, v, i ->
            when(v.id){
                R.id.iv_image_left -> {
                    // This left-image record passes the exhibition name, while the tracking event
                    // below reports the information title as the type.
                    submitDataAcquisition1(0,"探索页","探索页-展览动态", data[i].name)

                    // 埋点
                    onEvent(
                        "exhibit_enter_2024",
                        addEventParam(
                            "page_name",
                            "探索页"
                        ).addParam(
                            "module_name",
                            "展览动态"
                        ).addParam(
                            "exhibitn_type",
                            data[i].informationTitle
                        )
                    )

                    // Uses the exhibition's own id, unlike the right image, which uses the
                    // information id.
                    ExhibitionDetailFragment.launch(
                        context,
                        data[i].id
                    )
                }
                // The right image reports module "专家讲展览" to tracking, but passes "探索页-展览动态" to
                // data acquisition, the same as the left.
                R.id.iv_image_right -> {
                    // 采集点
                    submitDataAcquisition1(9,"探索页","探索页-展览动态", data[i].name,data[i].informationTitle)

                    // 埋点
                    onEvent(
                        "information_clk_2024",
                        addEventParam(
                            "page_name",
                            "探索页"
                        ).addParam(
                            "module_name",
                            "专家讲展览"
                        ).addParam(
                            "exhibitn_type",
                            data[i].informationTitle
                        ).addParam(
                            "information_name",
                            data[i].informationTitle
                        )
                    )

                    // informationUrl is the same URL that convert loads into the right image. The
                    // detail screen receives that URL together with the information id.
                    ExhibitionInfoDetailFragment.launch(context, data[i].informationId, data[i].informationUrl)
                }
            }
        }
    }

    /**
     * Only the images and informationTitle are bound. name and id are read only when a click
     * happens.
     */
    override fun convert(holder: BaseViewHolder, item: HotExhibition) {
        ItemExploreInformationExhibitionBinding.bind(holder.itemView).run {
            ivImageLeft.load(item.url)
            ivImageRight.load(item.informationUrl)
            tvTitle.setTextEx(item.informationTitle)
        }
    }
}
