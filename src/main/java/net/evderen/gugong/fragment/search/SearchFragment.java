/*
 * Builds the search tab in code: two text entries that open the exhibition and art search screens,
 * above a container that fills the remaining height and hosts a MainSearchScanFragment as a child.
 * The child is added only once, under the tag "scan", and this fragment's hidden state is passed
 * on to every child fragment.
 */
package net.evderen.gugong.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.evderen.gugong.ac.exhibit.ExhibitSearchLabelActivity;
import net.evderen.gugong.ac.search.ArtSearchActivity;
import net.evderen.gugong.fragment.BaseFragment;
import net.evderen.gugong.util.AppUtils;

/**
 * Search tab: entries to the exhibition search (tags or keyword) and the art search, above the
 * QR scanner.
 */
public class SearchFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Fixed view id shared by the container and by the transaction that places the scan fragment
     * in it.
     */
    private static final int SCAN_CONTAINER_ID = 0x5ca0;
    private TextView exhibitSearchText;
    private TextView artSearchText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        exhibitSearchText = entry(root, "搜索展览");
        artSearchText = entry(root, "搜索艺术品");
        FrameLayout scanContainer = new FrameLayout(getContext());
        scanContainer.setId(SCAN_CONTAINER_ID);
        // Height 0 with weight 1 makes the container take all the height left below the two
        // entries.
        root.addView(scanContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the child fragment manager restores the scan fragment itself, so the
        // tag lookup keeps a second copy from being added.
        if (getChildFragmentManager().findFragmentByTag("scan") == null) {
            getChildFragmentManager().beginTransaction()
                    .add(SCAN_CONTAINER_ID, new MainSearchScanFragment(), "scan").commit();
        }
    }

    private TextView entry(LinearLayout root, String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        int pad = AppUtils.dp2px(getContext(), 12);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(this);
        root.addView(tv);
        return tv;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing a parent does not call onHiddenChanged on its children, so the same
        // flag is passed to each child here.
        for (androidx.fragment.app.Fragment f : getChildFragmentManager().getFragments()) {
            f.onHiddenChanged(hidden);
        }
    }

    /**
     * Only the two entries use this listener; any other view falls through without action.
     */
    @Override
    public void onClick(View v) {
        if (v == exhibitSearchText) {
            startActivity(new Intent(context, ExhibitSearchLabelActivity.class));
        } else if (v == artSearchText) {
            startActivity(new Intent(context, ArtSearchActivity.class));
        }
    }
}
