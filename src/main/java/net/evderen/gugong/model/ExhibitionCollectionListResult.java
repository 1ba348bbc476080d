/*
 * Holds a paged list of exhibitions for a collection screen, each with pictures, time and address
 * strings, share info, an int collection flag and two selection flags.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

public class ExhibitionCollectionListResult extends BaseResult implements Serializable {

    public String morepage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String exhibitid;
        public String name;
        public String bigpic;
        public String smallpic;
        public String shijian;
        public String address;
        public String fname;
        public ShareinfoBean shareinfo;
        public int iscollection;
        /**
         * Both selection flags start false for each new entry.
         */
        public boolean canSelect=false;
        public boolean isSelected=false;



        /**
         * Inside DatalistBean this nested class shadows the top-level ShareinfoBean, so the
         * shareinfo field uses it, and it lacks weiboimgurl.
         */
        public static class ShareinfoBean {

            public String title;
            public String desc;
            public String imgurl;
            public String url;
            public String weibo;
        }
    }
}
