/*
 * Shows art search results in the shared ItemViews holders. Each name is passed through
 * ItemViews.highlight with the current keyword, and tapping a row opens ArtDetailActivity with
 * that art's artid. setData replaces the list and the keyword together, so the marks always follow
 * the query the results came from.
 */
package net.evderen.gugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evderen.viewlibs.rvrefresh.PullAdapter;

import net.evderen.gugong.ac.exhibit.ArtDetailActivity;
import net.evderen.gugong.model.ArtListResult;

import java.util.List;

/**
 * Art search results in a two-column grid, the keyword marked in each name.
 */
public class ArtListAdapter extends PullAdapter<ItemHolder> {
    final Context context;
    private List<ArtListResult.DatalistEntity> list;
    private String keyword;

    public ArtListAdapter(Context context, List<ArtListResult.DatalistEntity> list, String keyword) {
        this.context = context;
        this.list = list;
        this.keyword = keyword;
    }

    public void setData(List<ArtListResult.DatalistEntity> list, String keyword) {
        this.list = list;
        this.keyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public ItemHolder onCreateDataHolder(ViewGroup parent, int viewType) {
        return ItemViews.create(context, false);
    }

    @Override
    public void onBindDataHolder(ItemHolder holder, int position) {
        // Final so the click listener can capture it, which ties each listener to the item bound
        // at that moment.
        final ArtListResult.DatalistEntity item = list.get(position);
        ItemViews.sizeByRatio(holder.image, item.picwidth, item.picheight);
        ItemViews.load(holder.image, item.picurl);
        holder.title.setText(ItemViews.highlight(item.name, keyword));
        holder.subtitle.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ArtDetailActivity.class).putExtra("artid", item.artid));
            }
        });
    }
}
