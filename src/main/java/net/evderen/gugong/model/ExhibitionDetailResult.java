/*
 * Holds one exhibition item's detail: picture, content, attributes, video, audio and
 * three-dimensional links, with durations as strings, an int collection flag and share info.
 */
package net.evderen.gugong.model;

import java.io.Serializable;

public class ExhibitionDetailResult extends BaseResult implements Serializable{

    public String exhibitid;
    public String name;
    public String toppic;
    public String content;
    public String attr;
    public String original;
    public String videourl;
    public String viedeotime;
    public String audiourl;
    public String audiotime;
    public String threedimensionalurl;
    public int iscollection;
    public ShareinfoBean shareinfo;
}
