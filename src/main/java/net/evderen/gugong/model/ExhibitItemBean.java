/*
 * Describes one exhibit entry with dates, address, pictures, share info and two int flags;
 * ExhibitSearchResult uses it as its list element.
 */
package net.evderen.gugong.model;

public class ExhibitItemBean {
    public String exhibitid;
    public String name;
    public String enddate;
    public String startdate;
    public String address;
    public String bigpic;
    public String smallpic;
    public String fname;
    public String toppic;
    public ShareinfoBean shareinfo;
    public int iscollection;
    public int isrecommend;
}
