/*
 * Holds a map response: a set of eight corner strings and a list of exhibit entries, both
 * printable through toString.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

/**
 * 地图
 */
@SuppressWarnings("serial")
public class MapPosResult extends BaseResult  implements Serializable {
    /**
     * CoordinateBean keeps all eight points as strings, so any numeric use needs parsing.
     */
    public CoordinateBean coordinate;
    public List<ExhibitlistBean> exhibitlist;

    @Override
    public String toString() {
        // ExhibitlistBean has no toString override, so list items print as class name and hash
        // rather than field values.
        return "MapPosResult{" +
                "coordinate=" + coordinate +
                ", exhibitlist=" + exhibitlist +
                '}';
    }

    public static class CoordinateBean {
        public String A2;
        public String A1;
        public String B2;
        public String D2;
        public String C1;
        public String D1;
        public String C2;
        public String B1;

        @Override
        public String toString() {
            // Fields print in declaration order, A2 first and B1 last, with each value quoted.
            return "CoordinateBean{" +
                    "A2='" + A2 + '\'' +
                    ", A1='" + A1 + '\'' +
                    ", B2='" + B2 + '\'' +
                    ", D2='" + D2 + '\'' +
                    ", C1='" + C1 + '\'' +
                    ", D1='" + D1 + '\'' +
                    ", C2='" + C2 + '\'' +
                    ", B1='" + B1 + '\'' +
                    '}';
        }
    }

}
