/*
 * Holds art search results as a paged list of entries with id, name, picture URL and size strings.
 */
package net.evderen.gugong.model;

import java.util.List;

/**
 * 展览-搜索
 */

public class ArtSearchResult extends BaseResult{
    public String morepage;
    public List<DatalistBean> datalist;

    public static class DatalistBean {
        public String artid, name, picurl,picwidth,picheight;
    }
}
