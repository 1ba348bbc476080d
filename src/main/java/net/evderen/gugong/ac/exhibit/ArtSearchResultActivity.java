/*
 * Lists artworks matching a keyword in a two-column staggered grid, searching either everywhere or
 * within one exhibit when an exhibit id was passed. PageLoader drives the paging: a refresh or
 * load-more asks it for a page, it calls onLoadPage, and jumpToPage then sends the request. The
 * network callbacks pass each reply to pageLoader.handleResult, which reports back through
 * onPageResult, where the list is replaced or extended. A new search typed in the box starts a
 * fresh copy of this screen with the new extras and closes this one.
 */
package net.evderen.gugong.ac.exhibit;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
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
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.adapter.ArtListAdapter;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.model.ArtListResult;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.util.AppUtils;

/**
 * 藏品搜索列表
 */
public class ArtSearchResultActivity extends BaseActivity implements View.OnClickListener, PageLoader.PageListener<BaseResult> {
    private PullRecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;
    private ArtListAdapter adapter;
    // 分页控制
    PageLoader pageLoader = new PageLoader<>(1, this);
    /**
     * Null until the first successful page arrives; after that a refresh replaces it and a
     * load-more appends to it.
     */
    private List<ArtListResult.DatalistEntity> dataList;
    EditText searchEdit;
    String keyword;
    private LoadingView loadingView;
    private NoDataWarn noDataWarn;
    /**
     * A null id sends the global search request; otherwise the search is scoped to this exhibit.
     */
    private String exhibitId;

    private void initViews() {
        Intent intent = getIntent();
        exhibitId = intent.getStringExtra("exhibitid");
        keyword = intent.getStringExtra("keyword");
        // A null keyword becomes empty. An empty keyword sends no request and shows the no-data
        // warning instead.
        keyword = keyword != null ? keyword.trim() : "";
        recyclerView = (PullRecyclerView) findViewById(R.id.my_recycler_view);
        // 设置具备固定大小，提升性能
        recyclerView.setHasFixedSize(true);
        // 使用两列瀑布流布局管理器
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with no data and an empty keyword; onPageResult supplies both through
        // setData.
        adapter = new ArtListAdapter(ArtSearchResultActivity.this, null, "");
        recyclerView.setAdapter(adapter);
        // 设置item默认的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // 允许下拉刷新
        recyclerView.setCanRefresh(true);
        // 启用加载更多
        recyclerView.setCanLoadMore(true);
        loadingView = (LoadingView) findViewById(R.id.loadingView);
        noDataWarn = (NoDataWarn) findViewById(R.id.noDataWarn);
        noDataWarn.setText("暂无数据");

        ImageView goBackButton = (ImageView) findViewById(R.id.iv_go_back);
        goBackButton.setOnClickListener(this);

        // 搜索框
        searchEdit = (EditText) findViewById(R.id.et_art_search);
        searchEdit.setOnKeyListener(new SearchKeyListener(this));
        if (!TextUtils.isEmpty(keyword)) {
            searchEdit.setText(keyword);
            searchEdit.setSelection(keyword.length());
            loadFirstPage();
        } else {
            noDataWarn.setVisibility(View.VISIBLE);
        }
    }

    private void initListeners() {
        recyclerView.setOnRefreshListener(new SearchRefreshListener(this));
        recyclerView.setOnLoadMoreListener(new SearchLoadMoreListener(this));
    }

    /**
     * Goes through PageLoader, which calls onLoadPage with isRefresh set, so the loading view
     * appears and the request is sent.
     */
    final void loadFirstPage() {
        pageLoader.refresh();
    }

    @Override
    public void onRequestSuccess(String requestUrl, ResponseStatus status, String requestTag, Object parseResult, Object customData) {
        // The search and the exhibit endpoints both feed the same loader, so paging works the same
        // whichever one jumpToPage chose.
        if (AppUtils.isSameUrl("http://gallery-app.example/api/search/art", requestUrl)) {
            ArtListResult result = (ArtListResult) parseResult;
            pageLoader.handleResult(true, result);
        } else if (AppUtils.isSameUrl("http://gallery-app.example/api/art/index", requestUrl)) {
            ArtListResult result = (ArtListResult) parseResult;
            pageLoader.handleResult(true, result);
        }
    }

    @Override
    public void onPageResult(boolean success, BaseResult result, boolean isRefersh, boolean isLoadMore, Object customData) {
        if (isRefersh) {
            loadingView.hide();
            recyclerView.finishRefreshing();
        }
        if (!success) {
            AppUtils.showToast(this, result.msg);
        } else {
            ArtListResult listResult = (ArtListResult) result;
            if (listResult.datalist != null) {
                // An empty page after a refresh shows the warning; after a load-more it turns
                // loading more off.
                if (listResult.datalist.size() == 0) {
                    if (isRefersh) {
                        noDataWarn.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setCanLoadMore(false);
                    }
                }
                // The first result installs the list and scrolls to the top. A later refresh
                // replaces the list, and a load-more appends to it.
                if (dataList == null) {
                    dataList = listResult.datalist;
                    adapter.setData(dataList, keyword);
                    // 首次加载，跳至顶部
                    recyclerView.setSelection(0);
                } else {
                    if (isRefersh) {
                        dataList = listResult.datalist;
                    } else {
                        dataList.addAll(listResult.datalist);
                    }
                    adapter.setData(dataList, keyword);
                }
                // A morepage of "1" turns loading more on, even straight after an empty page
                // turned it off; any other value turns it off.
                if (listResult.morepage.equals("1")) {
                    recyclerView.setCanLoadMore(true);
                } else {
                    recyclerView.setCanLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onLoadPage(boolean isRefresh, boolean isLoadMore, int loadpage, Object customData) {
        noDataWarn.setVisibility(View.GONE);
        if (isRefresh) {
            loadingView.show();
        }
        jumpToPage(loadpage);
    }

    @Override
    public void onRequestFailure(String requestUrl, ResponseStatus status, String requestTag, Object parseResult, Object customData) {
        if (AppUtils.isSameUrl("http://gallery-app.example/api/search/art", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            pageLoader.handleResult(false, result);
        } else if (AppUtils.isSameUrl("http://gallery-app.example/api/art/index", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            pageLoader.handleResult(false, result);
        }
    }

    /**
     * The page number is sent as a string. The method always returns true, whichever request it
     * sends.
     */
    public boolean jumpToPage(int page) {
        if (exhibitId == null) {
            requestData(ActivityIntents.searchIntent(this, ArtSearchResultActivity.class, keyword, String.valueOf(page)));
        } else {
            requestData(ActivityIntents.exhibitSearchIntent(this, ArtSearchResultActivity.class, exhibitId, keyword, String.valueOf(page)));
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews may already start the first page; the refresh and load-more listeners are
        // attached just after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_art_search_result);
        initViews();
        initListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }


    /** Enter (key up) with text opens this screen again for the new keyword. */
    static class SearchKeyListener implements View.OnKeyListener {
        private final ArtSearchResultActivity activity;

        SearchKeyListener(ArtSearchResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
            // Keys other than Enter return false, so normal typing goes through. Enter is consumed
            // on both down and up, but only the release acts.
            if (keyCode != android.view.KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                String text = activity.searchEdit.getText().toString().trim();
                // Blank input is ignored. Otherwise the current screen finishes after starting its
                // replacement, so repeated searches do not stack result screens.
                if (!TextUtils.isEmpty(text)) {
                    Intent intent = new Intent(activity, ArtSearchResultActivity.class);
                    intent.putExtra("keyword", text);
                    intent.putExtra("exhibitid", activity.exhibitId);
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
            return true;
        }
    }

    /**
     * A pull-down restarts paging from the first page through the loader.
     */
    static class SearchRefreshListener implements PullRecyclerView.OnRefreshListener {
        private final ArtSearchResultActivity activity;

        SearchRefreshListener(ArtSearchResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.pageLoader.refresh();
        }
    }

    /**
     * Reaching the end of the list asks the loader for the next page, which it turns into an
     * onLoadPage call.
     */
    static class SearchLoadMoreListener implements PullRecyclerView.OnLoadMoreListener {
        private final ArtSearchResultActivity activity;

        SearchLoadMoreListener(ArtSearchResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            activity.pageLoader.loadMore();
        }
    }
}
