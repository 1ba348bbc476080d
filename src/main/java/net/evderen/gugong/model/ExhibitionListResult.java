/*
 * Holds an exhibition listing with paging, newest and oldest markers, exhibit entries,
 * recommendation strings and banners. Banners implement BaseScrollBean so scrolling display code
 * can read their image.
 */
package net.evderen.gugong.model;

import java.util.List;

public class ExhibitionListResult extends BaseResult {
    public String morepage;
    public String newest;
    public String oldest;
    /**
     * This list is named exhibitList, not datalist as in ExhibitionListMoreResult, though both
     * hold DatalistEntity items.
     */
    public List<DatalistEntity> exhibitList;
    public List<String> recommendList;
    public List<BannerListBean> bannerList;

    public static class BannerListBean implements BaseScrollBean {
        public String type;
        public String img;
        public String relativeInfo;

        /**
         * Supplies img as the picture address BaseScrollBean requires, so a banner with a null img
         * yields null.
         */
        @Override
        public String getPic_url() {
            return img;
        }
    }
    public static class DatalistEntity {
        public String smallpic;
        public String exhibitid;
        public String name;
        public String bigpic;
        public String toppic;
        public String startdate;
        public String enddate;
        public String address;
        public String fname;
        public String text;
        public String isrecommend;
        public int iscollection;
        public ShareinfoBean shareinfo;


    }
}
