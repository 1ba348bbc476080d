/*
 * Lists exhibits matching either a typed keyword or a tag id passed in the launching intent,
 * fetching pages from the exhibit search endpoint through a PageLoader. The loader drives the
 * cycle: loadData, pull-to-refresh and load-more call into it, and it calls back onPageRequest
 * with the page to fetch. startPage sends that request, and the success and failure callbacks hand
 * the result back to the loader, which then calls onPageLoaded to update the list. Pressing Enter
 * in the search box replaces this screen with a fresh instance for the new keyword.
 */
package net.evderen.gugong.ac.exhibit;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evderen.framework.http.PageLoader;
import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.NoDataWarn;
import com.evderen.viewlibs.rvrefresh.PullRecyclerView;
import com.baidu.mobstat.StatService;

import java.util.List;

import net.evderen.gugong.R;
import net.evderen.gugong.adapter.ExhibitItemAdapter;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitItemBean;
import net.evderen.gugong.model.ExhibitSearchResult;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.util.AppUtils;

public class ExhibitSearchResultActivity extends BaseActivity implements View.OnClickListener, PageLoader.Callback<BaseResult>
{

    private PullRecyclerView recyclerView;

    private List<ExhibitItemBean> items;
    private ExhibitItemAdapter adapter;

    private LoadingView loadingView;
    private NoDataWarn noDataWarn;

    /**
     * keyword and tagId are normalized to trimmed, non-null strings in initViews, and both are
     * sent with every page request.
     */
    String keyword;
    private String tagId;
    EditText searchEdit;

    /**
     * Created with this activity as callback, so the loader's onPageRequest and onPageLoaded calls
     * land here.
     */
    PageLoader loader = new PageLoader<>(1, this);

    /**
     * ac生命周期 ac中的控件初始化和监听事件初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_exhibit_search_result);
        initViews();
        initListeners();
    }

    /**
     * 初始化ac中的控件
     */
    private void initViews()
    {
        keyword = getIntent().getStringExtra("keyword");
        tagId = getIntent().getStringExtra("tagId");
        // Null extras become empty strings, so the emptiness checks below and the request
        // parameters never see null.
        keyword = (keyword == null) ? "" : keyword.trim();
        tagId = (tagId == null) ? "" : tagId.trim();

        recyclerView = (PullRecyclerView) findViewById(R.id.my_recycler_view);

        // 设置recyclerView相关信息
        recyclerView.setHasFixedSize(true);

        // Starts with no data; the list is first supplied by onPageLoaded.
        adapter = new ExhibitItemAdapter(this, null, "");
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setCanRefresh(true);
        recyclerView.setCanLoadMore(true);

        // loading视图
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        // 没有数据
        noDataWarn = (NoDataWarn) findViewById(R.id.noDataWarn);
        noDataWarn.setText("暂无数据");

        // 返回
        ImageView back = (ImageView) findViewById(R.id.iv_go_back);
        back.setOnClickListener(this);

        // 搜索框
        searchEdit = (EditText) findViewById(R.id.et_art_search);
        searchEdit.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Consumes both the down and up events for Enter, and starts a non-empty search
                // only on the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    String mSearchText = searchEdit.getText().toString().trim();
                    if (event.getAction() == KeyEvent.ACTION_UP && !TextUtils.isEmpty(mSearchText))
                    {
                        // Launches a new instance of this screen with the query as "keyword" and
                        // finishes the current one, so the old list and loader state are discarded
                        // rather than reused.
                        Intent intent = new Intent(ExhibitSearchResultActivity.this, ExhibitSearchResultActivity.class);
                        intent.putExtra("keyword", mSearchText);
                        startActivity(intent);
                        finish();
                    }
                    return true;
                }
                return false;
            }
        });
        // A keyword takes priority and is shown in the box with the cursor at its end. With
        // neither a keyword nor a tag id no request is sent and the empty-state view is shown at
        // once.
        if (!TextUtils.isEmpty(keyword))
        {
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            loadData();
        }
        else if (!TextUtils.isEmpty(tagId))
        {
            loadData();
        }
        else
        {
            noDataWarn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理加载不同页的请求 初始化该ac的事件监听器
     */
    private void initListeners()
    {
        // 下拉刷新

        recyclerView.setOnRefreshListener(new PullRecyclerView.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                loader.refresh();
            }
        });

        // 加载更多
        recyclerView.setOnLoadMoreListener(new PullRecyclerView.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                // 请求下一页数据
                loader.loadMore();
            }
        });

    }

    final void loadData()
    {
        loader.start();
    }

    @Override
    public void onRequestSuccess(String url, ResponseStatus rs, String msg, Object result, Object input)
    {
        if (AppUtils.isSameUrl("http://museum-app.example/api/exhibit/search", url))
        {
            ExhibitSearchResult response = (ExhibitSearchResult) result;
            // The response goes back to the loader, which reports it through onPageLoaded;
            // responses for other URLs are ignored.
            loader.onResponse(true, response);
        }
    }

    @Override
    public void onPageLoaded(boolean isVerified, BaseResult response, boolean isFirstPage, boolean isPull, Object entryInput)
    {
        // Only first-page loads show the spinner in onPageRequest, so only they hide it and end
        // the pull-to-refresh animation.
        if (isFirstPage)
        {
            loadingView.hide();
            recyclerView.refreshComplete();
        }
        if (!isVerified)
        {
            AppUtils.showToast(this, response.msg);
        }
        else
        {
            ExhibitSearchResult listResult = (ExhibitSearchResult) response;

            // A null datalist leaves the list and the load-more flag untouched.
            if (listResult.datalist != null)
            {
                // An empty first page shows the empty-state view, and an empty later page turns
                // off load-more, though the morepage check below still sets the final flag.
                if (listResult.datalist.size() == 0)
                {
                    if (isFirstPage)
                    {
                        noDataWarn.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // 没有更多数据
                        recyclerView.setCanLoadMore(false);
                    }
                }
                // items is the same list handed to the adapter, so addAll on a later page changes
                // that list in place before setData is called again. The keyword is passed along
                // with the data each time.
                if (items == null)
                {
                    items = listResult.datalist;
                    adapter.setData(items, keyword);
                    // 回到列表顶
                    recyclerView.setSelection(0);
                }
                else
                {
                    if (isFirstPage)
                    {
                        // A first page received after items exists, as on pull-to-refresh,
                        // replaces the list instead of appending to it.
                        items = listResult.datalist;
                    }
                    else
                    {
                        items.addAll(listResult.datalist);
                    }
                    adapter.setData(items, keyword);
                }

                // Only the exact string "1" enables further paging, and any other value disables
                // it; morepage must be non-null here.
                if (listResult.morepage.equals("1"))
                {
                    // 倘若有下一页，则可以发请求获取新的内容
                    recyclerView.setCanLoadMore(true);
                }
                else
                {
                    recyclerView.setCanLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onPageRequest(boolean isVerified, boolean isFirstPage, int prepare, Object entryInput)
    {
        // Any new request clears the empty-state view, so a refresh after an empty result hides it
        // until the next response arrives.
        noDataWarn.setVisibility(View.GONE);
        if (isFirstPage)
        {
            loadingView.show();
        }
        startPage(prepare);
    }

    @Override
    public void onRequestFailure(String url, ResponseStatus rs, String msg, Object result, Object input)
    {
        if (AppUtils.isSameUrl("http://museum-app.example/api/exhibit/search", url))
        {
            BaseResult response = (BaseResult) result;
            loader.onResponse(false, response);
        }
    }

    /**
     * 开始启动某一页
     * 
     * @param page
     */
    public boolean startPage(int page)
    {
        // The page number goes out as a string together with both keyword and tagId; this method
        // always reports true.
        sendRequest(ActivityIntents.exhibitSearch(this, ExhibitSearchResultActivity.class, keyword, tagId, String.valueOf(page)));
        return true;
    }

    /**
     * view的点击监听事件
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
        case R.id.iv_go_back:
            finish();
            break;

        default:
            break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reports the screen's resume and pause to the Baidu StatService analytics SDK so its
        // visits are tracked.
        StatService.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        StatService.onPause(this);
    }
}
