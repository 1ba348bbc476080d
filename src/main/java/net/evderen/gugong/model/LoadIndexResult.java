/*
 * Holds a single load entry with image, type and related-info strings.
 */
package net.evderen.gugong.model;

public class LoadIndexResult extends BaseResult{

    public LoadInfoBean loadInfo;

    public static class LoadInfoBean {

        public String relativeInfo;
        public String img;
        public String type;
    }
}
