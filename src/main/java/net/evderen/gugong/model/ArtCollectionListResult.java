/*
 * Holds a paged list of art items for a collection screen, adding two per-item flags to the
 * inherited code and msg fields.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

public class ArtCollectionListResult extends BaseResult implements Serializable {

    public String morepage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {

        public String artid;
        public String name;
        public String picurl;
        public String picwidth;
        public String picheight;
        /**
         * Both flags start false on every new item and stay so until set later.
         */
        public boolean canSelect = false;
        public boolean isSelected = false;


    }
}
