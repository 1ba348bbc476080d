/*
 * Shows the user's collected exhibitions in the shared ItemViews rows and turns taps into
 * callbacks instead of navigation. editMode decides each row's controls. When it is 0, the cancel
 * action is shown and the selection mark is hidden. Any other value hides the action and shows the
 * mark, but only for items whose canSelect is true. A row tap reports the current adapter position
 * to ExhibitionItemListener and then notifies the RecyclerItemListener; either listener may be
 * left unset.
 */
package net.evderen.gugong.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evderen.viewlibs.rvrefresh.PullAdapter;
import com.evderen.viewlibs.rvrefresh.RecyclerItemListener;

import net.evderen.gugong.model.ExhibitionCollectionListResult;

import java.util.List;

/**
 * Collected exhibitions. A row tap goes to the item listener with the row's position; outside
 * edit mode each row offers to cancel its collection.
 */
public class ExhibitionCollectionAdapter extends PullAdapter<ItemHolder> {

    /**
     * Host callbacks. position is the holder's adapter position at tap time; id is the exhibitid
     * of the row whose action was tapped.
     */
    public interface ExhibitionItemListener {
        void onExhibitionItemClick(View view, int position);

        void onCancelCollect(String id);
    }

    final Context context;
    private List<ExhibitionCollectionListResult.DatalistBean> list;
    /**
     * 0 means normal browsing and any nonzero value means editing. setEditMode rebinds every row,
     * so marks and actions switch together.
     */
    private int editMode;
    private ExhibitionItemListener itemListener;
    private RecyclerItemListener recyclerItemListener;

    public ExhibitionCollectionAdapter(Context context, List<ExhibitionCollectionListResult.DatalistBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<ExhibitionCollectionListResult.DatalistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void setItemListener(ExhibitionItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setRecyclerItemListener(RecyclerItemListener recyclerItemListener) {
        this.recyclerItemListener = recyclerItemListener;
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
        final ExhibitionCollectionListResult.DatalistBean item = list.get(position);
        ItemViews.load(holder.image, item.bigpic != null ? item.bigpic : item.smallpic);
        holder.title.setText(item.name);
        holder.subtitle.setText((item.shijian == null ? "" : item.shijian) + "  " + (item.address == null ? "" : item.address));
        // isSelected is read only while binding, so a changed flag shows after the next setData or
        // setEditMode.
        ItemViews.showSelect(holder.select, editMode != 0 && item.canSelect, item.isSelected);
        // The label and its visibility are set on every bind because recycled holders keep the
        // previous row's state.
        holder.action.setText("取消收藏");
        holder.action.setVisibility(editMode == 0 ? View.VISIBLE : View.GONE);
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onCancelCollect(item.exhibitid);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time instead of being captured at bind, because rows
                // may have moved since. A value of -1 (NO_POSITION) means the holder is being
                // removed, and the item callback is skipped.
                int pos = holder.getAdapterPosition();
                if (itemListener != null && pos != -1) {
                    itemListener.onExhibitionItemClick(v, pos);
                }
                // This runs even when the position is -1 or no item listener is set.
                if (recyclerItemListener != null) {
                    recyclerItemListener.onClick(v);
                }
            }
        });
    }
}
