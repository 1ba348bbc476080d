/*
 * One exhibit entry that MapPosResult lists, with widthpercent and heightpercent kept as strings.
 */
package net.evderen.gugong.model;

public class ExhibitlistBean {
    public String expand,exhibitid,name,fname,smallpic;
    public String widthpercent;
    public String heightpercent;

}
