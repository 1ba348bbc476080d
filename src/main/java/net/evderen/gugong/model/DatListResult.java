/*
 * Lists exhibits with a zip download's URL, MD5 checksum and update time as strings, and its size
 * as a long.
 */
package net.evderen.gugong.model;

import java.util.List;

public class DatListResult extends BaseResult {
    public List<DatalistEntity> datalist;

    public static class DatalistEntity {
        public String exhibitid, name, zipurl, zipmd5,zipupdatetime;
        public long zipsize;
    }
}
