/*
 * Feeds exhibition search results into a pull-to-refresh list built from the shared ItemViews
 * rows. setData replaces the list and the keyword together and redraws every row, so a new search
 * marks the new keyword in each title at once. Tapping a row opens ExhibitDetailActivity with that
 * row's exhibitid under the extra key "exhibitid".
 */
package net.evderen.gugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evderen.viewlibs.rvrefresh.PullAdapter;

import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity;
import net.evderen.gugong.model.ExhibitItemBean;

import java.util.List;

/**
 * Exhibitions found by a search: picture, name (keyword marked), dates and place.
 */
public class ExhibitItemAdapter extends PullAdapter<ItemHolder> {
    final Context context;
    private List<ExhibitItemBean> list;
    /**
     * May be null or empty, in which case ItemViews.highlight returns the name unmarked.
     */
    private String keyword;

    public ExhibitItemAdapter(Context context, List<ExhibitItemBean> list, String keyword) {
        this.context = context;
        this.list = list;
        this.keyword = keyword;
    }

    public void setData(List<ExhibitItemBean> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        // A null list counts as zero rows, so the adapter can exist before the first page arrives.
        return list == null ? 0 : list.size();
    }

    @Override
    public ItemHolder onCreateDataHolder(ViewGroup parent, int viewType) {
        return ItemViews.create(context, true);
    }

    @Override
    public void onBindDataHolder(ItemHolder holder, int position) {
        final ExhibitItemBean item = list.get(position);
        // The small picture is used only when bigpic is null; an empty bigpic is still loaded.
        ItemViews.load(holder.image, item.bigpic != null ? item.bigpic : item.smallpic);
        holder.title.setText(ItemViews.highlight(item.name, keyword));
        // Only the address is replaced by an empty string when null. For example, start 2020.1.1,
        // end 2020.3.1 and no address give "2020.1.1-2020.3.1  ".
        holder.subtitle.setText(item.startdate + "-" + item.enddate + "  " + (item.address == null ? "" : item.address));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is the one bound to this holder at the time. Rebinding a recycled
                // holder replaces this listener, so a tap opens the item the row now shows.
                context.startActivity(new Intent(context, ExhibitDetailActivity.class).putExtra("exhibitid", item.exhibitid));
            }
        });
    }
}
