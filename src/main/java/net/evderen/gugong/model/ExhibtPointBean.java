/*
 * Holds a list of place entries, each an addresss string with widthpercent and heightpercent
 * strings.
 */
package net.evderen.gugong.model;

import java.util.List;

public class ExhibtPointBean extends BaseResult{

    public List<PlaceInfoBean> placeInfo;

    public static class PlaceInfoBean {

        public String heightpercent;
        public String addresss;
        public String widthpercent;
    }
}
