/*
 * Holds exhibit search results as a morepage string and a list of ExhibitItemBean entries.
 */
package net.evderen.gugong.model;

import java.io.Serializable;
import java.util.List;

public class ExhibitSearchResult extends BaseResult implements Serializable{
    public String morepage;
    public List<ExhibitItemBean> datalist;
}
