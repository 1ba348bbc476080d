/*
 * Binds collected art items into the shared ItemViews holders, sizing each image by its stored
 * width and height and hiding the subtitle. In any non-zero edit mode, items with canSelect show a
 * select mark, and tapping one flips its isSelected flag. When the adapter is hosted by
 * CollectActivity, that change is mirrored into CollectActivity's selectedArts. The flag lives on
 * the item objects, so rebinding redraws the same marks.
 */
package net.evderen.gugong.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.evderen.viewlibs.rvrefresh.PullAdapter;

import net.evderen.gugong.ac.exhibit.ArtDetailActivity;
import net.evderen.gugong.ac.mine.CollectActivity;
import net.evderen.gugong.model.ArtCollectionListResult;

import java.util.List;

/**
 * Collected arts. In edit mode (1) a tap marks or unmarks a row in CollectActivity's selection;
 * otherwise it opens the art.
 */
public class ArtCollectionAdapter extends PullAdapter<ItemHolder> {
    final Context context;
    private List<ArtCollectionListResult.DatalistBean> list;
    /**
     * Starts at 0, the browsing mode. setEditMode redraws every row, so the select marks appear or
     * disappear at once.
     */
    private int editMode;

    public ArtCollectionAdapter(Context context, List<ArtCollectionListResult.DatalistBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the given list itself rather than a copy. A null list shows no rows.
     */
    public void setData(List<ArtCollectionListResult.DatalistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ItemHolder onCreateDataHolder(ViewGroup parent, int viewType) {
        return ItemViews.create(context, false);
    }

    @Override
    public void onBindDataHolder(final ItemHolder holder, int position) {
        final ArtCollectionListResult.DatalistBean item = list.get(position);
        ItemViews.sizeByRatio(holder.image, item.picwidth, item.picheight);
        ItemViews.load(holder.image, item.picurl);
        holder.title.setText(item.name);
        holder.subtitle.setVisibility(View.GONE);
        // The mark is shown only when edit mode is on and the item can be selected. Otherwise it
        // is hidden.
        ItemViews.showSelect(holder.select, editMode != 0 && item.canSelect, item.isSelected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode == 0) {
                    context.startActivity(new Intent(context, ArtDetailActivity.class).putExtra("artid", item.artid));
                    return;
                }
                // In edit mode, taps on items that cannot be selected do nothing and do not open
                // the detail screen.
                if (!item.canSelect) {
                    return;
                }
                // Tapping twice adds the item to selectedArts and then removes it again, leaving
                // the list as it was.
                item.isSelected = !item.isSelected;
                ItemViews.showSelect(holder.select, true, item.isSelected);
                // Under any other host, only the item's own flag changes.
                if (context instanceof CollectActivity) {
                    if (item.isSelected) {
                        ((CollectActivity) context).selectedArts.add(item);
                    } else {
                        ((CollectActivity) context).selectedArts.remove(item);
                    }
                }
            }
        });
    }
}
