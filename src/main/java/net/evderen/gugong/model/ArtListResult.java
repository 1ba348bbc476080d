/*
 * Holds a paged list of art entries with id, name, picture URL and picture size.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 展览-列表
 */
public class ArtListResult extends BaseResult implements Serializable {

    public String morepage;
    public List<DatalistEntity> datalist;

    public static class DatalistEntity implements Serializable {
        /**
         * Width and height are strings and must be parsed before any arithmetic.
         */
        public String artid, name, picurl,picwidth,picheight;
    }
}
