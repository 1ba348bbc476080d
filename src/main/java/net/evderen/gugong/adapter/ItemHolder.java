/*
 * Holds the five views that ItemViews.create builds for one row, so adapters can fill them without
 * findViewById. The constructor is package-private, so only classes in this package, such as
 * ItemViews, can build a holder.
 */
package net.evderen.gugong.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evderen.viewlibs.rvrefresh.PullAdapter;

public class ItemHolder extends PullAdapter.PullAdapterObserver {
    final ImageView image;
    final ImageView select;
    final TextView title;
    final TextView subtitle;
    final TextView action;

    ItemHolder(View itemView, ImageView image, ImageView select, TextView title, TextView subtitle, TextView action) {
        super(itemView);
        this.image = image;
        this.select = select;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
