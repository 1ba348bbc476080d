/*
 * Holds search labels as a list of id and name pairs, each entry itself Serializable.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

public class ExhibitSearchLable extends BaseResult {

    public List<DatalistBean> datalist;

    public static class DatalistBean implements Serializable{
        public String id, name;
    }
}
