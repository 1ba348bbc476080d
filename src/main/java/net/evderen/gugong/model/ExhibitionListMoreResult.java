/*
 * Holds a further page of exhibitions, reusing ExhibitionListResult.DatalistEntity for its
 * entries.
 */
package net.evderen.gugong.model;

import java.util.List;

public class ExhibitionListMoreResult extends BaseResult {

    public String morepage;
    public List<ExhibitionListResult.DatalistEntity> datalist;
}
