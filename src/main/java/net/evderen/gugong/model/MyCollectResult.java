/*
 * Holds collected exhibitions as an unpaged list, with no morepage field, each entry carrying
 * pictures, time, address, an int collection flag and share info.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

public class MyCollectResult extends BaseResult implements Serializable {

    public List<DatalistEntity> datalist;

    public static class DatalistEntity {

        public String exhibitid;
        public String name;
        public String bigpic;
        public String shijian;
        public String address;
        public String fname;
        public String smallpic;
        public int iscollection;
        public ShareinfoEntity shareinfo;

        /**
         * A nested share type of its own; unlike the top-level ShareinfoBean it has no
         * weiboimgurl.
         */
        public static class ShareinfoEntity {

            public String title;
            public String desc;
            public String imgurl;
            public String url;
            public String weibo;
        }
    }
}
