/*
 * Shows one of two fixed text pages, the service clause or the privacy clause, chosen by the
 * integer "type" intent extra, under a title bar whose right-hand close icon finishes the
 * activity.
 */
package net.evderen.gugong.ac.mine;

import android.os.Bundle;
import android.view.View;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.MyTextView;
import com.evderen.viewlibs.TitleBarTheme;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;

/**
 * @ClassName: ClauseActivity
 * @Description:服务条款和隐私政策
 */
public class ClauseActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarTheme titleBar;
    private int type;
    private MyTextView contentView;
    private String title;
    private String content;

    private void initViews() {
        titleBar = (TitleBarTheme) findViewById(R.id.titlebar);
        contentView = (MyTextView) findViewById(R.id.tv_content);
        // Type 1 selects the service clause and 2 the privacy clause; the default -1 or any other
        // value matches neither branch, so title and content stay null when handed to the views.
        if (type == 1) {
            title = getString(R.string.serviceClause);
            content = getString(R.string.serviceClause_content);
        } else if (type == 2) {
            title = getString(R.string.privacyClause);
            content = getString(R.string.privacyClause_content);
        }
        titleBar.setTitleAndRightIcon(title, R.mipmap.close, this);
        contentView.setText(content);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_clause);
        type = getIntent().getIntExtra("type", -1);
        initViews();
    }

    /**
     * No request is sent from this page, so both request callbacks have nothing to handle.
     */
    @Override
    public void onRequestSuccess(String url, ResponseStatus status, String message, Object data, Object extra) {

    }

    @Override
    public void onRequestFailed(String url, ResponseStatus status, String message, Object data, Object extra) {

    }

    /**
     * Only the close icon is handled; any other view id falls through and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_right_icon:
                finish();
                break;
        }
    }
}
