/*
 * Shows a tag picker for exhibit searches. On creation it requests the tag list, and a successful
 * response is drawn as tappable labels in a wrapping group. Pressing the keyboard's search action
 * with typed text opens the result screen with a keyword, while tapping a label opens the same
 * screen with that label's id, and either path finishes this screen. showLabels keeps the previous
 * last child as an invisible position reference and inserts the new labels ahead of it, hidden.
 * After the next layout pass it moves and reveals them and sets the group height to fit.
 */
package net.evderen.gugong.ac.exhibit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.LoadingView;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitSearchLable;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.view.WrapViewGroup;

public class ExhibitSearchLabelActivity extends BaseActivity
{
    /**
     * One LayoutParams instance, wrap-content wide and 34dp tall, shared by every label view
     * created in showLabels.
     */
    ViewGroup.LayoutParams tagLayoutParams;
    WrapViewGroup tagGroup;
    RelativeLayout subscribeParent;
    EditText searchEdit;
    private ImageView cancelButton;
    private LoadingView loadingView;

    @Override
    public void onRequestSuccess(String url, ResponseStatus rs, String msg, Object result, Object input)
    {
        // Only the tag-list response is handled; responses for other URLs reach this callback and
        // are ignored.
        if (AppUtils.isSameUrl("http://museum-app.example/api/tag/index", url))
        {
            ExhibitSearchLable tag = (ExhibitSearchLable) result;
            showLabels(tag);
        }
    }

    @Override
    public void onRequestFailure(String url, ResponseStatus rs, String msg, Object result, Object input)
    {
        if (AppUtils.isSameUrl("http://museum-app.example/api/tag/index", url))
        {
            // Failure hides the spinner shown by loadLabels and toasts the server message; on
            // success the spinner stays up until showLabels' posted layout task finishes.
            loadingView.hide();
            BaseResult baseResult = (BaseResult) result;
            AppUtils.showToast(context, baseResult.msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_exhibit_search_lable);
        initViews();
        loadLabels();
    }

    private void initViews()
    {
        // dip2px converts density-independent units to pixels, so the 34dp label height scales
        // with screen density.
        tagLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dip2px(getApplicationContext(), 34.0F));
        tagGroup = (WrapViewGroup) findViewById(R.id.wrapGV_subscribe);
        subscribeParent = (RelativeLayout) findViewById(R.id.rlSubscribePraent);
        searchEdit = (EditText) findViewById(R.id.et_art_search);
        cancelButton = (ImageView) findViewById(R.id.tv_cancel);
        loadingView = (LoadingView) findViewById(R.id.lv_loading);
        cancelButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // Returning true for the search action even when the text is empty consumes the
                // action, so an empty query does nothing and the screen stays open; other actions
                // return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                {

                    String mSearchText = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(mSearchText))
                    {
                        Intent intent = new Intent(ExhibitSearchLabelActivity.this, ExhibitSearchResultActivity.class);
                        intent.putExtra("keyword", mSearchText);
                        startActivity(intent);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void loadLabels()
    {
        // The spinner is hidden again either by onRequestFailure or at the end of the task that
        // showLabels posts.
        loadingView.show();
        sendRequest(ActivityIntents.tagList(context, ExhibitSearchLabelActivity.class));
    }

    public void showLabels(ExhibitSearchLable tag)
    {
        // Does nothing when the group view was not found, and in that case the spinner is not
        // hidden.
        if (tagGroup != null)
        {
            int childCount = tagGroup.getChildCount();
            int scrollHeight = -1;
            int tvLefty = -1;
            // With no earlier children both reference values stay -1, which later makes every new
            // child pass the checks in the posted task.
            if (childCount > 0)
            {
                // 保留最后一个子视图作为位置参照，移除其余旧标签
                tvLefty = tagGroup.getChildAt(childCount - 1).getLeft();
                scrollHeight = tagGroup.getChildAt(childCount - 1).getTop();
                tagGroup.getChildAt(childCount - 1).setVisibility(View.INVISIBLE);
                // Removes indices 0 to childCount-2, so exactly the old last child survives and
                // sits at index 0 until new labels are inserted ahead of it.
                tagGroup.removeViews(0, childCount - 1);
            }
            final int tvLeft = tvLefty;
            final int tvLeftTop = scrollHeight;
            for (int x = 0; x < tag.datalist.size(); x++)
            {
                TextView tagTextView = new TextView(context);
                tagTextView.setLayoutParams(tagLayoutParams);
                tagTextView.setGravity(Gravity.CENTER);
                tagTextView.setTextSize(15);
                tagTextView.setText(tag.datalist.get(x).name);
                tagTextView.setBackgroundResource(R.drawable.search_lable_back_choose);
                tagTextView.setPadding(AppUtils.dip2px(context, 15.0F), AppUtils.dip2px(context, 5.0F), AppUtils.dip2px(context, 15.0F), AppUtils.dip2px(context, 5.0F));
                tagTextView.setTextColor(context.getResources().getColor(R.color.textcrlor));
                // Captured per iteration so each click listener sends its own label's id as the
                // "tagId" extra.
                final String tid = tag.datalist.get(x).id;
                tagTextView.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent intent = new Intent(context, ExhibitSearchResultActivity.class);
                        intent.putExtra("tagId", tid);
                        startActivity(intent);
                        finish();
                    }
                });
                // Added hidden and at index x, so the new labels stay in datalist order and the
                // kept reference child ends up last; they become visible only in the posted task.
                tagTextView.setVisibility(View.INVISIBLE);
                tagGroup.addView(tagTextView, x);
            }
            // Runs after the views are added so it can read their laid-out positions and sizes.
            // For example, on a first load of three labels tvLeft and tvLeftTop are -1, so each
            // index passes and no top is at or above -1. Each label then keeps its place and is
            // shown.
            tagGroup.post(new Runnable()
            {
                @Override
                public void run()
                {
                    int maxHeight = 0;
                    for (int i = 0; i < tagGroup.getChildCount(); i++)
                    {
                        View child = tagGroup.getChildAt(i);
                        int childTop = child.getTop();
                        int childLeft = child.getLeft();
                        int childHeight = child.getHeight();
                        int childWidth = child.getWidth();
                        if (i >= tvLeft && i != (tvLeft))
                        {
                            int right = AppUtils.dip2px(context, 10.0F);
                            // A kept last child is never repositioned or made visible.
                            if (tvLeftTop < 0 || i != tagGroup.getChildCount() - 1)
                            {
                                if (childTop <= tvLeftTop)
                                {
                                    // Shifts a child lying on or above the reference row one width
                                    // plus 10dp to the right and places it on that row.
                                    child.layout(childLeft + right + childWidth, tvLeftTop, childLeft + right + childWidth + childWidth, tvLeftTop + childHeight);
                                }
                                else if (childLeft > 0)
                                {
                                    child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
                                }
                                child.setVisibility(View.VISIBLE);
                            }
                        }
                        // Every child, including a hidden reference, counts toward the height, so
                        // the group grows to the lowest bottom edge.
                        maxHeight = Math.max(maxHeight, child.getBottom());
                    }
                    ViewGroup.LayoutParams lp;
                    lp = tagGroup.getLayoutParams();
                    lp.height = maxHeight;
                    tagGroup.setLayoutParams(lp);
                    loadingView.hide();
                }
            });
        }
    }
}
