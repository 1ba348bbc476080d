/*
 * Shows the artworks of one exhibit, whose id arrives as the "exhibitid" extra, in a two-column
 * staggered grid that pages through the art list endpoint. loadState works as a
 * one-request-at-a-time gate: requestPage sends only in the INIT state, and refresh and loadMore
 * then record whether the pending request replaces or extends the list. Either server callback
 * returns the state to INIT. pageIndex holds the next page for load-more and is kept in step by
 * applyResult.
 */
package net.evderen.gugong.ac.exhibit;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evderen.framework.http.LoadState;
import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.rvrefresh.PullRecyclerView;
import com.baidu.mobstat.StatService;

import java.util.List;

import net.evderen.gugong.R;
import net.evderen.gugong.adapter.ArtListAdapter2;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.ac.search.ArtSearchActivity;
import net.evderen.gugong.model.ArtListResult;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.util.AppUtils;

public class MoreArtListActivity extends BaseActivity implements View.OnClickListener
{

    private PullRecyclerView recyclerView;
    private ArtListAdapter2 adapter;
    private StaggeredGridLayoutManager layoutManager;

    private List<ArtListResult.DatalistEntity> items;

    /**
     * INIT means no request is pending; while REFRESH or LOAD_MORE is set, further refresh and
     * load-more calls send nothing.
     */
    private LoadState loadState = LoadState.INIT;

    private String exhibitId;
    /**
     * Next page to request. It is advanced only when a non-empty response reports more pages, and
     * a refresh response resets it to the first page.
     */
    int pageIndex = 1;

    /**
     * 初始化ac中的控件
     */
    private void initViews()
    {
        exhibitId = getIntent().getStringExtra("exhibitid");

        recyclerView = (PullRecyclerView) findViewById(R.id.my_recycler_view);

        recyclerView.setHasFixedSize(true);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new ArtListAdapter2(this, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setCanRefresh(true);
        recyclerView.setCanLoadMore(true);

        // 返回
        ImageView back = (ImageView) findViewById(R.id.iv_go_back);
        back.setOnClickListener(this);
        // 搜索按钮
        LinearLayout searchBar = (LinearLayout) findViewById(R.id.ll_search_art);
        searchBar.setOnClickListener(this);

        // The first request goes out here, before initListeners attaches the refresh and load-more
        // listeners.
        loadFirstPage();
    }

    private void initListeners()
    {

        // 下拉刷新
        recyclerView.setOnRefreshListener(new PullRecyclerView.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                refresh(true);
            }
        });

        // 加载更多
        recyclerView.setOnLoadMoreListener(new PullRecyclerView.OnLoadMoreListener()
        {
            @Override
            public void onLoadMore()
            {
                loadMore(pageIndex);
            }
        });
    }

    private void loadFirstPage()
    {
        refresh(false);
    }

    /**
     * 每次都从第一页开始拉取数据
     * 
     * @param pullToRefresh
     */
    public void refresh(boolean pullToRefresh)
    {
        // Both values of pullToRefresh take the same path: request page 1 and mark the load as a
        // refresh if it was sent.
        if (pullToRefresh)
        {
            if (requestPage(1))
            {
                loadState = LoadState.REFRESH;
            }
        }
        else
        {
            if (requestPage(1))
            {
                loadState = LoadState.REFRESH;
            }
        }
    }

    /**
     * 加载艺术品的下一页面
     * 
     * @param pageToLoad
     */
    public void loadMore(int pageToLoad)
    {
        // If a request is already pending, nothing is sent and loadState keeps describing that
        // earlier request.
        if (requestPage(pageToLoad))
        {
            loadState = LoadState.LOAD_MORE;
        }

    }

    /**
     * 开始启动某一页，仅在没有进行中的请求时发出
     * 
     * @param skip
     */
    public boolean requestPage(int skip)
    {
        boolean result = false;
        if (loadState == LoadState.INIT)
        {
            // The page number goes out as a string; the second filter argument is null.
            sendRequest(ActivityIntents.artList(this, MoreArtListActivity.class, exhibitId, null, String.valueOf(skip)));
            result = true;
        }
        return result;
    }

    /**
     * 服务器应答的监听
     */

    @Override
    public void onRequestSuccess(String url, ResponseStatus rs, String msg, Object result, Object input)
    {
        if (AppUtils.isSameUrl("http://museum-app.example/api/art/index", url))
        {
            ArtListResult response = (ArtListResult) result;
            if (response != null)
            {
                // applyResult runs before the state is reset because it reads loadState to choose
                // between appending and replacing. A null response changes nothing but still
                // reopens the gate.
                applyResult(response);
            }
            loadState = LoadState.INIT;
        }
    }

    @Override
    public void onRequestFailure(String url, ResponseStatus rs, String msg, Object result, Object input)
    {
        if (AppUtils.isSameUrl("http://museum-app.example/api/art/index", url))
        {
            BaseResult response = (BaseResult) result;
            // A failure only reopens the gate; the list is left unchanged and no message is shown.
            loadState = LoadState.INIT;
        }
    }

    /**
     * 显示从服务器上获得的加载搜索艺术品列表
     * 
     * @param response
     */
    private void applyResult(ArtListResult response)
    {
        // An empty or null datalist changes nothing, including pageIndex and the load-more flag.
        if (response.datalist != null && response.datalist.size() != 0)
        {
            // 如果列表第一次显示
            if (items == null)
            {
                items = response.datalist;
                adapter.setData(items);
                // 回到列表顶
                recyclerView.setSelection(0);
            }
            else
            {
                // Page 1 loaded while items already exists, as after pull-to-refresh, takes the
                // else branch, replacing the list and resetting pageIndex before the increment
                // below.
                if (loadState == LoadState.LOAD_MORE)
                {
                    items.addAll(response.datalist);

                }
                else
                {
                    items = response.datalist;
                    pageIndex = 1;
                }
                adapter.setData(items);
            }

            if (response.morepage.equals("1"))
            {
                // 倘若有下一页，则可以发请求获取新的内容
                recyclerView.setCanLoadMore(true);
                // For example, the first load of page 1 reports more pages, so pageIndex becomes 2
                // and load-more requests page 2; if that also reports more, it becomes 3. A
                // pull-to-refresh then resets it to 1 and back to 2.
                pageIndex++;
            }
            else
            {
                recyclerView.setCanLoadMore(false);
            }
        }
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

        case R.id.ll_search_art:
            Intent intent = new Intent(this, ArtSearchActivity.class);
            // Passes this screen's exhibit id on to the search screen, and this screen stays on
            // the back stack.
            intent.putExtra("exhibitid", exhibitId);
            startActivity(intent);
            break;

        default:
            break;
        }
    }

    /**
     * ac生命周期 ac中的控件初始化和监听事件初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_art_list);
        initViews();
        initListeners();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        StatService.onPause(this);
    }
}
