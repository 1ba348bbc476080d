/*
 * Builds an untitled dialog listing two text entries in a white column and anchors its window at
 * the top end of the screen. Tapping an entry passes its mode number to the fragment's setMapMode
 * and closes the dialog, so the list order decides which mode each entry selects.
 */
package net.evderen.gugong.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.evderen.gugong.fragment.MainDaolanFragment;
import net.evderen.gugong.model.MenuItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu at the top right of the guide map: switches the map between its two modes.
 */
public class MoreMenuDialog {

    public static Dialog create(Activity activity, final MainDaolanFragment fragment) {
        final Dialog dialog = new Dialog(activity);
        // Must be requested before setContentView, after which the window feature can no longer
        // change.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        List<MenuItemBean> items = new ArrayList<MenuItemBean>();
        items.add(item("服务设施"));
        items.add(item("展厅名称"));
        for (int i = 0; i < items.size(); i++) {
            final MenuItemBean bean = items.get(i);
            // Modes count from 1 in list order, so the first entry sends 1 and the second sends 2.
            final int mode = i + 1;
            TextView tv = new TextView(activity);
            tv.setText(bean.name);
            // Horizontal padding is double the vertical: 24 dp at the sides, 12 dp at top and
            // bottom.
            tv.setPadding(pad * 2, pad, pad * 2, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.setMapMode(mode);
                    dialog.dismiss();
                }
            });
            root.addView(tv);
        }
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP | Gravity.END);
        }
        return dialog;
    }

    private static MenuItemBean item(String name) {
        MenuItemBean bean = new MenuItemBean();
        bean.name = name;
        return bean;
    }
}
