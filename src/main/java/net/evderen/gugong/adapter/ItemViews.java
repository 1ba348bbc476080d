/*
 * Builds and fills the rows that this package's adapters share, without an XML layout. create
 * returns an ItemHolder, and the adapters fill its views on every bind using load, showSelect and
 * highlight. sizeByRatio sets a picture's height for a two-column grid from the width and height
 * strings that describe the picture.
 */
package net.evderen.gugong.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import net.evderen.gugong.R;


/**
 * Row views of the older lists, built in code: a picture, a title, a subtitle, a selection mark
 * (R.id.iv_select_single) and an optional action text.
 */
class ItemViews {

    /**
     * wideImage fixes the picture at 172dp tall; otherwise the picture wraps its content. Sizes
     * are multiplied by screen density, so 6dp of padding on a density-3 screen is 18px.
     */
    static ItemHolder create(Context context, boolean wideImage) {
        float d = context.getResources().getDisplayMetrics().density;
        int pad = (int) (6 * d);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        // MarginLayoutParams let the list add spacing around rows. The row spans the list's width
        // and wraps its height.
        root.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout frame = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With adjustViewBounds, a picture of wrapped height keeps its aspect ratio.
        image.setAdjustViewBounds(true);
        frame.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                wideImage ? (int) (172 * d) : ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView select = new ImageView(context);
        // The id lets code that holds only the row view find the selection mark.
        select.setId(R.id.iv_select_single);
        select.setImageResource(android.R.drawable.checkbox_off_background);
        select.setVisibility(View.GONE);
        frame.addView(select, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(frame);
        TextView title = new TextView(context);
        title.setTextSize(15);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        TextView subtitle = new TextView(context);
        subtitle.setTextSize(12);
        root.addView(subtitle);
        TextView action = new TextView(context);
        action.setVisibility(View.GONE);
        action.setPadding(0, pad, 0, 0);
        root.addView(action);
        return new ItemHolder(root, image, select, title, subtitle, action);
    }

    /**
     * Visibility and the checked image are both set on every call because a recycled row keeps the
     * previous row's state.
     */
    static void showSelect(ImageView select, boolean editing, boolean selected) {
        select.setVisibility(editing ? View.VISIBLE : View.GONE);
        select.setSelected(selected);
        select.setImageResource(selected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    static void load(ImageView view, String url) {
        // DiskCacheStrategy.DATA stores the downloaded source bytes on disk rather than resized
        // copies. The placeholder shows until the image arrives.
        Glide.with(view.getContext()).load(url).placeholder(R.mipmap.no_data_pic)
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(view);
    }

    /**
     * The height is half the screen width multiplied by height / width. For example, a 1080px
     * screen gives a 540px column, and width "400" with height "600" gives 540 × 600 / 400 =
     * 810px.
     */
    static void sizeByRatio(ImageView view, String width, String height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int columnWidth = view.getResources().getDisplayMetrics().widthPixels / 2;
        try {
            float w = Float.parseFloat(width), h = Float.parseFloat(height);
            lp.height = w > 0 ? (int) (columnWidth * h / w) : ViewGroup.LayoutParams.WRAP_CONTENT;
        } catch (RuntimeException e) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        view.setLayoutParams(lp);
    }

    static CharSequence highlight(String text, String keyword) {
        if (text == null) {
            // A null text gives an empty result instead of throwing.
            return "";
        }
        SpannableString s = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            // Marks every non-overlapping, case-sensitive match, resuming the search just after
            // each match. For example, "aa" in "aaaa" marks indexes 0–2 and 2–4, not 1–3.
            int from = text.indexOf(keyword);
            while (from >= 0) {
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at a
                // match's edges. The colour is a fixed ARGB value.
                s.setSpan(new ForegroundColorSpan(0xFF9E2721), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(keyword, from + keyword.length());
            }
        }
        return s;
    }
}
