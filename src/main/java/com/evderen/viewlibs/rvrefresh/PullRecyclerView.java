/*
 * Wraps a RecyclerView in a PullRefreshLayout inside a RelativeLayout, giving pull-to-refresh plus
 * a load-more footer held by a PullAdapter. Construction reads the padding, clipping and
 * refresh-style attributes, then init builds the view tree, installs a LinearLayoutManager and
 * attaches a RecyclerScrollListener created with this view. Footer visibility and the
 * isLoadingMore flag change together through showLoadMoreFooter and hideLoadMoreFooter, and
 * setCanLoadMore picks between them. Scroll-position fields travel through SavedState when the
 * view's state is saved and restored. Most setters forward to the inner RecyclerView or refresh
 * layout, so they rely on the views that init creates in every constructor.
 */
package com.evderen.viewlibs.rvrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderen.viewlibs.R;
import com.evderen.viewlibs.pullrefresh.PullRefreshLayout;
import com.evderen.viewlibs.pullrefresh.RefreshDrawable;

public class PullRecyclerView extends RelativeLayout {
    /**
     * Set by setAdapter. The footer methods change only the loading flag while this is null.
     */
    PullAdapter<? extends PullAdapter.PullAdapterObserver> adapter;
    boolean hasMore = false;
    boolean isLoadingMore;
    public RecyclerView recyclerView;
    public PullRefreshLayout refreshLayout;
    OnLoadMoreListener onLoadMoreListener;
    protected ScrollViewCallbacks scrollViewCallbacks;
    /**
     * Stays -1 when the prv_padding attribute is absent, which makes init use the four per-side
     * values instead.
     */
    protected int padding;
    protected int paddingTop;
    protected int paddingBottom;
    protected int paddingLeft;
    protected int paddingRight;
    /**
     * These saved values, lastPosition and spanSizes are only copied to and from SavedState within
     * this class.
     */
    private int savedPosition;
    private int savedLast;
    private int savedCount;
    private int savedSpan;
    protected boolean clipToPadding = true;
    protected LayoutType layoutType;
    private SparseIntArray spanSizes = new SparseIntArray();
    private int lastPosition = -1;
    /**
     * Read from prv_type, defaulting to 0, and passed to setRefreshStyle in init.
     */
    protected int refreshType;
    /**
     * Kept alongside the RecyclerView's own manager so setSelection can scroll without looking it
     * up.
     */
    private RecyclerView.LayoutManager layoutManager;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnRefreshListener extends PullRefreshLayout.OnRefreshListener {
    }

    boolean loadMoreRequested;

    /**
     * This constructor skips readAttributes, so padding keeps its field default of 0 rather than
     * -1, and init applies 0 on every side.
     */
    public PullRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, because init applies the padding, clipping and
        // refresh style they set.
        readAttributes(attrs);
        init(context);
    }

    public PullRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        init(context);
    }

    /**
     * Returns the largest entry, or Integer.MIN_VALUE for an empty array. For example, {4, 9, 7}
     * gives 9.
     */
    private int findMax(int[] lastPositions) {
        int max = Integer.MIN_VALUE;
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Skips RecyclerView.NO_POSITION entries, so {-1, 5, 3} gives 3. If every entry is
     * NO_POSITION, or the array is empty, the result is Integer.MAX_VALUE.
     */
    final int findMin(int[] values) {
        int min = Integer.MAX_VALUE;
        for (int value : values) {
            if (value != RecyclerView.NO_POSITION && value < min) {
                min = value;
            }
        }
        return min;
    }

    public enum LayoutType {
        LINEAR, GRID, STAGGERED_GRID
    }

    /**
     * Inflates the footer only when the adapter has none. If a footer already exists, its children
     * are made visible again.
     */
    public void showLoadMoreFooter() {
        // The flag is set even when no adapter is attached yet.
        isLoadingMore = true;
        if (adapter != null) {
            if (adapter.getFooterView() == null) {
                // Inflated with the RecyclerView as parent only for layout params and left
                // unattached. The adapter holds it once setFooterView is called.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_prrv_bottom_progressbar, recyclerView, false);
                RelativeLayout ll = (RelativeLayout) view.findViewById(R.id.ll_loadmore);
                ll.setVisibility(VISIBLE);
                final TextView tvTip = (TextView) view.findViewById(R.id.tv_tip);
                // Taps on the tip text go to a LoadMoreClickListener, which receives this view,
                // the container and the text view.
                tvTip.setOnClickListener(new LoadMoreClickListener(this, ll, tvTip));
                adapter.setFooterView(view);
                // A full data-set change makes the RecyclerView rebind and show the new footer.
                adapter.notifyDataSetChanged();
            } else {
                // Assumes the footer is a ViewGroup. Making its children visible undoes
                // hideLoadMoreFooter, which only hides them.
                ViewGroup footer = (ViewGroup) adapter.getFooterView();
                for (int i = 0; i < footer.getChildCount(); i++) {
                    footer.getChildAt(i).setVisibility(VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected void init(Context context) {
        // Inflated unattached so it can be placed inside the refresh layout rather than directly
        // in this view.
        recyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.view_vertical_recycler_view, this, false);
        refreshLayout = new PullRefreshLayout(context);
        refreshLayout.addView(recyclerView);
        // refreshType is still 0 here when the one-argument constructor was used.
        refreshLayout.setRefreshStyle(refreshType);
        addView(refreshLayout);
        refreshLayout.setEnabled(true);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(clipToPadding);
        // The int padding widens to float for this comparison. A value of -1 means prv_padding was
        // unset, so with prv_padding_left of 8px and no prv_padding, only the left side gets 8px.
        if (padding != -1.0f) {
            recyclerView.setPadding(padding, padding, padding, padding);
        } else {
            recyclerView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        // scrollListener is a field initializer, and those run before the constructor body, so it
        // is already built here. Clearing first keeps it the only scroll listener.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        recyclerView.addItemDecoration(itemDecoration);
    }

    protected void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PullRecyclerView);
        try {
            // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
            padding = (int) a.getDimension(R.styleable.PullRecyclerView_prv_padding, -1.0f);
            paddingTop = (int) a.getDimension(R.styleable.PullRecyclerView_prv_padding_top, 0.0f);
            paddingBottom = (int) a.getDimension(R.styleable.PullRecyclerView_prv_padding_bottom, 0.0f);
            paddingLeft = (int) a.getDimension(R.styleable.PullRecyclerView_prv_padding_left, 0.0f);
            paddingRight = (int) a.getDimension(R.styleable.PullRecyclerView_prv_padding_right, 0.0f);
            clipToPadding = a.getBoolean(R.styleable.PullRecyclerView_prv_clip_to_padding, true);
            refreshType = a.getInteger(R.styleable.PullRecyclerView_prv_type, 0);
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            a.recycle();
        }
    }

    public void hideLoadMoreFooter() {
        isLoadingMore = false;
        if (adapter != null) {
            // Children are set GONE instead of the footer being removed, so showLoadMoreFooter
            // reuses the same footer view later.
            if (adapter.getFooterView() != null) {
                ViewGroup view = (ViewGroup) adapter.getFooterView();
                for (int i = 0; i < view.getChildCount(); i++) {
                    view.getChildAt(i).setVisibility(GONE);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void finishRefreshing() {
        refreshLayout.setRefreshing(false);
    }

    public void refreshComplete() {
        finishRefreshing();
    }

    public RecyclerView.ItemAnimator getItemAnimator() {
        return recyclerView.getItemAnimator();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The refresh layout gets first claim on the gesture. While it wants the touch, this
        // layout stays out of the way so the refresh layout receives the move events itself.
        if (refreshLayout.shouldInterceptTouch()) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * Field order in writeToParcel must match the reads in the Parcel constructor exactly, or
     * every later value comes from the wrong slot.
     */
    static class SavedState implements Parcelable {
        Parcelable superState;
        int savedPosition;
        int lastPosition = -1;
        int savedLast;
        int savedCount;
        int savedSpan;
        SparseIntArray spanSizes;

        /**
         * Marks an absent parent state. A null read from the parcel becomes EMPTY_STATE, and the
         * Parcelable constructor maps EMPTY_STATE back to null.
         */
        public static final SavedState EMPTY_STATE = new SavedState() {
        };

        SavedState() {
            superState = null;
        }

        private SavedState(Parcel in) {
            Parcelable ss = in.readParcelable(RecyclerView.class.getClassLoader());
            superState = ss != null ? ss : EMPTY_STATE;
            savedPosition = in.readInt();
            lastPosition = in.readInt();
            savedLast = in.readInt();
            savedCount = in.readInt();
            savedSpan = in.readInt();
            spanSizes = new SparseIntArray();
            int num = in.readInt();
            // A count of 0 still leaves spanSizes as an empty array rather than null.
            if (num > 0) {
                for (int x = 0; x < num; x++) {
                    int index = in.readInt();
                    int val = in.readInt();
                    spanSizes.put(index, val);
                }
            }
        }

        SavedState(Parcelable superState) {
            this.superState = superState != EMPTY_STATE ? superState : null;
        }

        public Parcelable getSuperState() {
            return superState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeParcelable(superState, flags);
            out.writeInt(savedPosition);
            out.writeInt(lastPosition);
            out.writeInt(savedLast);
            out.writeInt(savedCount);
            out.writeInt(savedSpan);
            // A null spanSizes is written as count 0, so after a round trip it returns as an empty
            // SparseIntArray.
            int num = spanSizes == null ? 0 : spanSizes.size();
            out.writeInt(num);
            if (num > 0) {
                for (int x = 0; x < num; x++) {
                    out.writeInt(spanSizes.keyAt(x));
                    out.writeInt(spanSizes.valueAt(x));
                }
            }
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast has no type check, so the state passed in must be one that onSaveInstanceState
        // produced.
        SavedState ss = (SavedState) state;
        savedPosition = ss.savedPosition;
        lastPosition = ss.lastPosition;
        savedLast = ss.savedLast;
        savedCount = ss.savedCount;
        savedSpan = ss.savedSpan;
        spanSizes = ss.spanSizes;
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.savedPosition = savedPosition;
        ss.lastPosition = lastPosition;
        ss.savedLast = savedLast;
        ss.savedCount = savedCount;
        ss.savedSpan = savedSpan;
        // The field is assigned, so this holds the same SparseIntArray instance until the state is
        // written to a parcel.
        ss.spanSizes = spanSizes;
        return ss;
    }

    public void setAdapter(PullAdapter<? extends PullAdapter.PullAdapterObserver> adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(this.adapter);
        if (refreshLayout != null) {
            // Clears any refresh indicator left showing from the previous data.
            refreshLayout.setRefreshing(false);
        }
        if (this.adapter != null) {
            // Each call registers a new AdapterDataObserver on the given adapter, so setting the
            // same adapter twice leaves two observers on it.
            this.adapter.registerAdapterDataObserver(new AdapterDataObserver(this));
        }
    }

    public void setCanLoadMore(boolean valued) {
        if (valued) {
            showLoadMoreFooter();
        } else {
            hideLoadMoreFooter();
        }
    }

    public void setCanRefresh(boolean enabled) {
        refreshLayout.setEnabled(enabled);
    }

    public void setDefaultSwipeToRefreshColorScheme(int... colorRes) {
        refreshLayout.setColorSchemeColors(colorRes);
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        recyclerView.setHasFixedSize(hasFixedSize);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator animator) {
        recyclerView.setItemAnimator(animator);
    }

    /**
     * The RecyclerView gets the new manager, and the layoutManager field, which setSelection
     * uses, is updated to match.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        layoutManager = layout;
        recyclerView.setLayoutManager(layout);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnRefreshListener(PullRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRecyclerViewBackgroundColor(int color) {
        recyclerView.setBackgroundColor(color);
    }

    public void setRefreshDrawable(RefreshDrawable drawable) {
        refreshLayout.setRefreshDrawable(drawable);
    }

    public void setRefreshing(boolean showSwipeLoader) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(showSwipeLoader);
        }
    }

    public void setScrollViewCallbacks(ScrollViewCallbacks callbacks) {
        this.scrollViewCallbacks = callbacks;
    }

    public void setSelection(int position) {
        // Uses the stored layoutManager, which init and setLayoutManager keep in step with the
        // RecyclerView's manager.
        layoutManager.scrollToPosition(position);
    }
    int loadMoreOffset;
    /**
     * Created with this view during field initialization, before the constructor body runs init,
     * which attaches it.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerScrollListener(this);
    int firstVisibleItem = 0;
    int lastVisibleItem = 0;
    int totalItemCount = 0;
    int itemCount;
    public int loadMoreThreshold = 3;
}
