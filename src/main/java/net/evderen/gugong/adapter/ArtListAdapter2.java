package net.evderen.gugong.adapter;

import android.content.Context;

import net.evderen.gugong.model.ArtListResult;

import java.util.List;

/**
 * An exhibition's arts in a two-column grid: the art search's grid with no keyword to mark.
 */
public class ArtListAdapter2 extends ArtListAdapter {

    public ArtListAdapter2(Context context, List<ArtListResult.DatalistEntity> list) {
        // The null keyword means no part of a name is ever marked.
        super(context, list, null);
    }

    public void setData(List<ArtListResult.DatalistEntity> list) {
        setData(list, null);
    }
}
