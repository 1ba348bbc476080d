/*
 * Holds one exhibit's details as strings for names, pictures, dates and address, plus text
 * content, video and panorama links, an int collection flag, recommended art and share info.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

public class ExhibitDetailResult extends BaseResult implements Serializable{

    public String exhibitid;
    public String name;
    public String englishname;
    public String bigpic;
    public String startdate;
    public String enddate;
    public String address;
    public String fname;
    public String content;
    public String videoPic;
    public String videoUrl;
    public String videoTitle;
    public int iscollection;
    public String panoramabgpic;
    public String panoramaurl;
    public List<RecommendartlistBean> recommendartlist;
    public ShareinfoBean shareinfo;
    public String toppic;

    /**
     * Recommended art entries hold only id, name and picture URL, with no picture size.
     */
    public static class RecommendartlistBean {

        public String artid;
        public String name;
        public String picurl;
    }
}
