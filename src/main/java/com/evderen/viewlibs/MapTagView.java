/*
 * tags, tagViews and cardViews are parallel lists, one entry per tag at the same index, with a
 * null card when no card layout was given; setTagInfos rebuilds all three together. Every method
 * that changes card visibility ends with notifyCards, so the more-callback learns whether any card
 * is open. onLayout runs the normal frame layout and then places each tag by its fractions of the
 * map image.
 */
package com.evderen.viewlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evderen.viewlibs.bean.TagViewBundle;
import com.evderen.viewlibs.model.TagInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A map picture with tags placed at fractions of its size. A tap on a tag shows or hides the
 * tag's card (inflated from the card layout and filled by the callback); a tap on the map hides
 * the cards.
 */
public class MapTagView extends FrameLayout {

    /**
     * Both methods are optional; the second runs only for tags that are TagViewBundle instances.
     */
    public interface OnTagInfoViewBundleDataCallback {
        default void onBindTagInfoView(View view, TagInfo tagInfo) {
        }

        default void onTagInfoViewBundleData(View view, TagViewBundle viewBundle) {
        }
    }

    /**
     * All three are optional; the toggle and more calls come from a tap on the map, and the hidden
     * call comes from notifyCards.
     */
    public interface OnImageMoreCallback {
        default void onImageMoreToggle() {
        }

        default void onImageMoreHidden(boolean hidden) {
        }

        default void onImageMore() {
        }
    }

    private final ImageView mapImage;
    private final List<TagInfo> tags = new ArrayList<TagInfo>();
    private final List<ImageView> tagViews = new ArrayList<ImageView>();
    private final List<View> cardViews = new ArrayList<View>();
    private int cardLayout;
    private boolean showTags = true;
    private OnTagInfoViewBundleDataCallback dataCallback;
    private OnImageMoreCallback moreCallback;

    public MapTagView(Context context) {
        this(context, null);
    }

    public MapTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mapImage = new ImageView(context);
        mapImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mapImage.setAdjustViewBounds(true);
        addView(mapImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A map tap folds every card first, then calls the toggle and more callbacks in that
        // order.
        mapImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideCards();
                if (moreCallback != null) {
                    moreCallback.onImageMoreToggle();
                    moreCallback.onImageMore();
                }
            }
        });
    }

    public void setOnTagInfoViewBundleDataCallback(OnTagInfoViewBundleDataCallback callback) {
        this.dataCallback = callback;
        // Rebinds existing cards, so a callback set after the data still fills them.
        for (int i = 0; i < cardViews.size(); i++) {
            bindCard(i);
        }
    }

    public void setOnImageMoreCallback(OnImageMoreCallback callback) {
        this.moreCallback = callback;
    }

    public void setIVResource(int resId) {
        mapImage.setImageResource(resId);
    }

    public void setTagData(int mapRes, ArrayList<TagViewBundle> bundles, int cardLayout) {
        // TagViewBundle entries are copied into a TagInfo list; bindCard recognises them again
        // later.
        setTagInfos(mapRes, new ArrayList<TagInfo>(bundles), cardLayout);
    }

    public void setTagInfos(int mapRes, ArrayList<TagInfo> infos, int cardLayout) {
        // Old tag and card views leave the layout before the lists are cleared, so repeated calls
        // do not stack views.
        for (View v : tagViews) {
            removeView(v);
        }
        for (View v : cardViews) {
            if (v != null) {
                removeView(v);
            }
        }
        tags.clear();
        tagViews.clear();
        cardViews.clear();
        this.cardLayout = cardLayout;
        setIVResource(mapRes);
        for (int i = 0; i < infos.size(); i++) {
            final TagInfo info = infos.get(i);
            final int index = i;
            ImageView tag = new ImageView(getContext());
            tag.setImageResource(info.getIconRes());
            // The tag's selected state starts from the model, and toggleCard keeps the two in
            // step.
            tag.setSelected(info.isSelected());
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleCard(index);
                }
            });
            tag.setVisibility(showTags ? VISIBLE : GONE);
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            View card = null;
            if (cardLayout != 0) {
                card = LayoutInflater.from(getContext()).inflate(cardLayout, this, false);
                // A card starts open only for an expanded tag while tags are shown.
                card.setVisibility(info.isExpand() && showTags ? VISIBLE : GONE);
                addView(card);
            }
            tags.add(info);
            tagViews.add(tag);
            // A null is still added so that indexes stay aligned with tags.
            cardViews.add(card);
            // Binding comes after the lists are filled because bindCard reads them by index.
            bindCard(i);
        }
        notifyCards();
        requestLayout();
    }

    private void bindCard(int index) {
        if (dataCallback == null) {
            return;
        }
        // Without a card, the tag icon itself is handed to the callback.
        View target = cardViews.get(index) != null ? cardViews.get(index) : tagViews.get(index);
        TagInfo info = tags.get(index);
        dataCallback.onBindTagInfoView(target, info);
        if (info instanceof TagViewBundle) {
            dataCallback.onTagInfoViewBundleData(target, (TagViewBundle) info);
        }
    }

    void toggleCard(int index) {
        TagInfo info = tags.get(index);
        // The TagInfo object itself is changed, so the caller's list sees the new selection.
        info.setSelected(!info.isSelected());
        tagViews.get(index).setSelected(info.isSelected());
        View card = cardViews.get(index);
        if (card != null) {
            card.setVisibility(card.getVisibility() == VISIBLE ? GONE : VISIBLE);
            // Brought to the front so an opened card draws above nearby tags and cards.
            card.bringToFront();
        }
        notifyCards();
    }

    private void hideCards() {
        for (View card : cardViews) {
            if (card != null) {
                card.setVisibility(GONE);
            }
        }
        notifyCards();
    }

    private void notifyCards() {
        if (moreCallback == null) {
            return;
        }
        boolean anyShown = false;
        for (View card : cardViews) {
            // Null cards count as closed.
            anyShown |= card != null && card.getVisibility() == VISIBLE;
        }
        // Receives true when at least one card is open.
        moreCallback.onImageMoreHidden(anyShown);
    }

    public void setShowTags(boolean show) {
        showTags = show;
        for (View v : tagViews) {
            v.setVisibility(show ? VISIBLE : GONE);
        }
        // Hiding tags also folds the cards; showing the tags again leaves the cards folded.
        if (!show) {
            hideCards();
        }
    }

    /** Tags only, cards folded. */
    public void showServiceTags() {
        hideCards();
    }

    /** Tags with the cards of expanded tags open. */
    public void showNameTags() {
        for (int i = 0; i < tags.size(); i++) {
            View card = cardViews.get(i);
            if (card != null) {
                // Each card's state is rebuilt from isExpand, dropping earlier toggles; with tags
                // hidden, all cards stay folded.
                card.setVisibility(tags.get(i).isExpand() && showTags ? VISIBLE : GONE);
            }
        }
        notifyCards();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The normal frame layout runs first; the loop then overrides the positions of tags and
        // cards.
        super.onLayout(changed, left, top, right, bottom);
        int w = mapImage.getWidth();
        int h = mapImage.getHeight();
        for (int i = 0; i < tagViews.size(); i++) {
            TagInfo info = tags.get(i);
            View tag = tagViews.get(i);
            // Example: a 1000x600 map at the origin with fractions 0.25 and 0.5 gives the point
            // 250,300; a 40x60 tag then spans 230 to 270 across and 240 to 300 down, with its
            // bottom centre on that point.
            int x = (int) (mapImage.getLeft() + w * info.getWidthPercent());
            int y = (int) (mapImage.getTop() + h * info.getHeightPercent());
            int tl = x - tag.getMeasuredWidth() / 2;
            int tt = y - tag.getMeasuredHeight();
            tag.layout(tl, tt, tl + tag.getMeasuredWidth(), tt + tag.getMeasuredHeight());
            View card = cardViews.get(i);
            if (card != null) {
                // The card is centred above the tag but kept inside this view: in a 1000-wide
                // view, a 300x200 card gets left max(0, min(100, 700)) = 100 and top max(0, 240 -
                // 200) = 40.
                int cl = Math.max(0, Math.min(x - card.getMeasuredWidth() / 2, getWidth() - card.getMeasuredWidth()));
                int ct = Math.max(0, tt - card.getMeasuredHeight());
                card.layout(cl, ct, cl + card.getMeasuredWidth(), ct + card.getMeasuredHeight());
            }
        }
    }
}
