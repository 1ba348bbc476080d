/*
 * Binds the entries of the exhibition list tab to ItemViews rows and passes taps to an optional
 * OnExhibitionClickListener. The listener receives both the position and the entry, so the host
 * does not need its own copy of the list. setData replaces the list reference and redraws
 * everything. A null list shows no rows.
 */
package net.evderen.gugong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evderen.viewlibs.rvrefresh.PullAdapter;

import net.evderen.gugong.model.ExhibitionListResult;

import java.util.List;

/**
 * The exhibition list tab; a tap goes to the listener with the row position.
 */
public class ExhibitionListAdapter extends PullAdapter<ItemHolder> {

    public interface OnExhibitionClickListener {
        void onExhibitionClick(int position, ExhibitionListResult.DatalistEntity item);
    }

    final Context context;
    private List<ExhibitionListResult.DatalistEntity> list;
    /**
     * Optional. Without it, taps do nothing.
     */
    private OnExhibitionClickListener listener;

    public ExhibitionListAdapter(Context context, List<ExhibitionListResult.DatalistEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<ExhibitionListResult.DatalistEntity> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnExhibitionClickListener(OnExhibitionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ItemHolder onCreateDataHolder(ViewGroup parent, int viewType) {
        return ItemViews.create(context, true);
    }

    @Override
    public void onBindDataHolder(final ItemHolder holder, int position) {
        final ExhibitionListResult.DatalistEntity item = list.get(position);
        ItemViews.load(holder.image, item.bigpic != null ? item.bigpic : item.smallpic);
        holder.title.setText(item.name);
        // Only the address is guarded against null. For example, dates 2021.5.1 and 2021.8.1 with
        // address "A" give "2021.5.1-2021.8.1  A".
        holder.subtitle.setText(item.startdate + "-" + item.enddate + "  " + (item.address == null ? "" : item.address));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and the entry are both looked up at tap time in the current list.
                // After setData, a tap therefore reports the entry now at that row, not the one
                // bound earlier. A value of -1 means the holder is leaving, and the tap is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != -1) {
                    listener.onExhibitionClick(pos, list.get(pos));
                }
            }
        });
    }
}
