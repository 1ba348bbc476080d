/*
 * Lists the user's collected artworks and exhibitions in two tabs and lets the user unfavourite
 * items singly or in bulk through an edit mode. List requests go out through sendRequest and
 * return in onRequestSuccess or onRequestFailed, which pick the endpoint by URL and pass the
 * result to showArtResult or showExhibitionResult. The shared loadState gates paging: loaders only
 * send while it is INIT, it tells whether a result replaces or extends the list, and every list
 * response resets it to INIT. Selection is kept both as bean flags and in two sets, which the
 * edit-mode, select-all, tab and item-click handlers update together.
 */
package net.evderen.gugong.ac.mine;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evderen.framework.http.LoadState;
import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.rvrefresh.PullRecyclerView;
import com.evderen.viewlibs.rvrefresh.RecyclerItemListener;
import com.evderen.viewlibs.utils.ToastUtils;
import com.baidu.mobstat.StatService;
import com.daimajia.swipe.CustomSwipeLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity;
import net.evderen.gugong.adapter.ArtCollectionAdapter;
import net.evderen.gugong.adapter.ExhibitionCollectionAdapter;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.event.CollectResponseEvent;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.model.ArtCollectionListResult;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitionCollectionListResult;
import net.evderen.gugong.view.TabItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
        RecyclerItemListener, CustomSwipeLayout.OnItemClickListener, OnTabSelectListener,
        ExhibitionCollectionAdapter.ExhibitionItemListener {

    private LoadingView loadingView;
    private LinearLayout noDataLayout;
    private TextView noDataText;

    private TextView editorText;

    private ImageView backImage;
    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    /**
     * Tab indexes as used by CommonTabLayout; the "type" extra and currentTab use the same
     * numbering.
     */
    private final int TAB_ART = 0;
    private final int TAB_EXHIBITION = 1;
    /**
     * Initial tab from the "type" intent extra, default 0 (art); only loadData reads it, while
     * currentTab follows later tab changes.
     */
    private int type;
    private int currentTab;

    private LinearLayout selectAllLayout;

    private PullRecyclerView artRecycler;
    private ArtCollectionAdapter artAdapter;
    private PullRecyclerView exhibitionRecycler;
    private ExhibitionCollectionAdapter exhibitionAdapter;

    /**
     * Null until the first non-empty response for that tab; after that, refreshes replace the list
     * and load-more appends to it.
     */
    public List<ArtCollectionListResult.DatalistBean> artList;
    public List<ExhibitionCollectionListResult.DatalistBean> exhibitionList;

    /**
     * Beans picked in edit mode; HashSet membership relies on the bean classes' equals and
     * hashCode, and the sets are cleared on tab switches and on leaving edit mode.
     */
    public Set<ArtCollectionListResult.DatalistBean> selectedArts = new HashSet<>();
    public Set<ExhibitionCollectionListResult.DatalistBean> selectedExhibitions = new HashSet<>();

    /**
     * Next page to ask for on load-more; each response with morepage "1" advances it by one, and a
     * refresh or tab switch puts it back to 1.
     */
    int exhibitionPage = 1;
    int artPage = 1;

    /**
     * INIT means no list request is pending; REFRESH and LOAD_MORE mark an outstanding request and
     * decide how its result is merged.
     */
    private LoadState loadState = LoadState.INIT;

    private ImageView cancelImage;

    private RelativeLayout editLayout;

    public ImageView selectAllImage;

    private int editMode = 0;//0普通模式、1编辑模式

    /**
     * Merges a page of art results into artList. A null or empty page only shows the no-data
     * layout and returns, leaving the list, page and load-more flag unchanged. A first result is
     * adopted and scrolled to the top; later results are appended when loadState is LOAD_MORE and
     * otherwise replace the list. Example: artPage is 1 and a page arrives with morepage "1", so
     * load-more stays on and artPage becomes 2, which the next onLoadMore requests.
     */
    private void showArtResult(ArtCollectionListResult result) {
        if (result.datalist == null || result.datalist.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        noDataLayout.setVisibility(View.GONE);
        if (artList == null) {
            artList = result.datalist;
            artAdapter.setData(artList);
            artRecycler.setSelection(0);
        } else {
            if (loadState == LoadState.LOAD_MORE) {
                artList.addAll(result.datalist);
            } else {
                artList = result.datalist;
            }
            artAdapter.setData(artList);
        }
        // morepage is compared as a string; any value other than "1" turns load-more off.
        if (result.morepage.equals("1")) {
            artRecycler.setCanLoadMore(true);
            artPage++;
        } else {
            artRecycler.setCanLoadMore(false);
        }
    }

    /**
     * Same merge rules as showArtResult, applied to exhibitionList, exhibitionAdapter and
     * exhibitionPage.
     */
    private void showExhibitionResult(ExhibitionCollectionListResult result) {
        if (result.datalist == null || result.datalist.size() == 0) {
            noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        noDataLayout.setVisibility(View.GONE);
        if (exhibitionList == null) {
            exhibitionList = result.datalist;
            exhibitionAdapter.setData(exhibitionList);
            exhibitionRecycler.setSelection(0);
        } else {
            if (loadState == LoadState.LOAD_MORE) {
                exhibitionList.addAll(result.datalist);
            } else {
                exhibitionList = result.datalist;
            }
            exhibitionAdapter.setData(exhibitionList);
        }
        if (result.morepage.equals("1")) {
            exhibitionRecycler.setCanLoadMore(true);
            exhibitionPage++;
        } else {
            exhibitionRecycler.setCanLoadMore(false);
        }
    }

    /**
     * Binds views and click handlers and builds both recyclers with empty adapters; it must run
     * after setContentView and before setListeners, which attaches to the recyclers created here.
     */
    private void initViews() {
        type = getIntent().getIntExtra("type", 0);
        // currentTab starts equal to the initial tab so that edit, select-all and cancel actions
        // target it before any tab change.
        currentTab = type;
        loadingView = (LoadingView) findViewById(R.id.lv_loading);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_no_data);
        noDataText = (TextView) findViewById(R.id.tv_no_data);

        backImage = (ImageView) findViewById(R.id.iv_go_back);
        backImage.setOnClickListener(this);
        editorText = (TextView) findViewById(R.id.tv_editor);
        editorText.setOnClickListener(this);


        tabLayout = (CommonTabLayout) findViewById(R.id.ctl_label);
        tabItems.add(new TabItem(getString(R.string.art)));
        tabItems.add(new TabItem(getString(R.string.exhibition)));
        tabLayout.setTabData(tabItems);
        tabLayout.setCurrentTab(type);
        tabLayout.setOnTabSelectListener(this);

        artRecycler = (PullRecyclerView) findViewById(R.id.lv_collect_art);
        artRecycler.setHasFixedSize(true);
        // Artworks are laid out in two vertical staggered columns.
        StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        artRecycler.setLayoutManager(mLayoutManager);
        artAdapter = new ArtCollectionAdapter(this, null);
        artRecycler.setAdapter(artAdapter);
        artRecycler.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh is switched off on both lists; only load-more at the bottom is enabled.
        artRecycler.setCanRefresh(false);
        artRecycler.setCanLoadMore(true);


        exhibitionRecycler = (PullRecyclerView) findViewById(R.id.lv_collect_exhibition);
        exhibitionRecycler.setCanRefresh(false);
        exhibitionRecycler.setCanLoadMore(true);
        exhibitionAdapter = new ExhibitionCollectionAdapter(this, null);
        // This activity receives the exhibition item and cancel callbacks as well as the generic
        // recycler item callback.
        exhibitionAdapter.setItemListener((ExhibitionCollectionAdapter.ExhibitionItemListener) this);
        exhibitionAdapter.setRecyclerItemListener((RecyclerItemListener) this);
        exhibitionRecycler.setAdapter(exhibitionAdapter);

        editLayout = (RelativeLayout) findViewById(R.id.rl_edit_collect);
        selectAllImage = (ImageView) findViewById(R.id.iv_selected_all);
        selectAllLayout = (LinearLayout) findViewById(R.id.ll_selected_all);
        selectAllLayout.setOnClickListener(this);
        cancelImage = (ImageView) findViewById(R.id.iv_cancel);
        cancelImage.setOnClickListener(this);
    }

    /**
     * Shows the spinner, reveals only the recycler of the initial tab and requests its list; the
     * response arrives with loadState still INIT and the list still null, so showArtResult or
     * showExhibitionResult adopts it as the first list.
     */
    private void loadData() {
        loadingView.show();
        // The request carries a null page.
        if (type == TAB_EXHIBITION) {
            artRecycler.setVisibility(View.GONE);
            exhibitionRecycler.setVisibility(View.VISIBLE);
            sendRequest(ActivityIntents.getExhibitionCollections(this, CollectActivity.class, null));
        } else {
            exhibitionRecycler.setVisibility(View.GONE);
            artRecycler.setVisibility(View.VISIBLE);
            sendRequest(ActivityIntents.getArtCollections(this, CollectActivity.class, null));
        }
    }

    /**
     * Each listener is a static nested class holding this activity and calling back into its page
     * fields and load methods.
     */
    private void setListeners() {
        exhibitionRecycler.setOnRefreshListener(new ExhibitionRefreshListener(this));
        exhibitionRecycler.setOnLoadMoreListener(new ExhibitionLoadMoreListener(this));
        artRecycler.setOnRefreshListener(new ArtRefreshListener(this));
        artRecycler.setOnLoadMoreListener(new ArtLoadMoreListener(this));
    }

    /**
     * Order matters: the views must exist before setListeners attaches to them, and loadData uses
     * loadingView and both recyclers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_collect);
        initViews();
        setListeners();
        loadData();
    }

    /**
     * Announces collection state on EventBus before the activity goes: with no exhibition list or
     * an empty one it posts a single event with id "-1"; otherwise it posts one event per
     * exhibition whose iscollection is 1, carrying its exhibitid and isCollect true. Example:
     * three exhibitions with iscollection 1, 0 and 1 produce two events. No event is posted for
     * artworks.
     */
    @Override
    protected void onDestroy() {
        if (exhibitionList == null) {
            CollectResponseEvent event = new CollectResponseEvent();
            event.id = "-1";
            EventBus.getDefault().post(event);
        } else if (exhibitionList.size() == 0) {
            CollectResponseEvent event = new CollectResponseEvent();
            event.id = "-1";
            EventBus.getDefault().post(event);
        } else {
            for (ExhibitionCollectionListResult.DatalistBean bean : exhibitionList) {
                if (bean.iscollection == 1) {
                    CollectResponseEvent event = new CollectResponseEvent();
                    event.id = bean.exhibitid;
                    event.isCollect = true;
                    EventBus.getDefault().post(event);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Switching tabs leaves edit mode, clears the target tab's selection and bean flags, resets
     * its page to 1 and reloads it with loadState REFRESH, so the response replaces the cached
     * list. The target recycler is made INVISIBLE and the other GONE until onRequestSuccess makes
     * it VISIBLE. The request is sent directly rather than through loadArts or loadExhibitions, so
     * it goes out even while another load is pending.
     */
    @Override
    public void onTabSelect(int position) {
        loadingView.hide();
        editMode = 0;
        editorText.setText("编辑");
        selectAllImage.setSelected(false);
        editLayout.setVisibility(View.GONE);
        currentTab = position;
        if (position == TAB_ART) {
            selectedArts.clear();
            artRecycler.setVisibility(View.INVISIBLE);
            exhibitionRecycler.setVisibility(View.GONE);
            if (artList != null && !artList.isEmpty()) {
                for (ArtCollectionListResult.DatalistBean bean : artList) {
                    bean.canSelect = false;
                    bean.isSelected = false;
                }
                artAdapter.setData(artList);
            }
            artPage = 1;
            loadState = LoadState.REFRESH;
            loadingView.show();
            sendRequest(ActivityIntents.getArtCollections(this, CollectActivity.class, null));
        } else if (position == TAB_EXHIBITION) {
            selectedExhibitions.clear();
            exhibitionRecycler.setVisibility(View.INVISIBLE);
            artRecycler.setVisibility(View.GONE);
            if (exhibitionList != null && !exhibitionList.isEmpty()) {
                for (ExhibitionCollectionListResult.DatalistBean bean : exhibitionList) {
                    bean.canSelect = false;
                    bean.isSelected = false;
                }
            }
            exhibitionAdapter.setData(exhibitionList);
            exhibitionPage = 1;
            loadState = LoadState.REFRESH;
            loadingView.show();
            sendRequest(ActivityIntents.getExhibitionCollections(this, CollectActivity.class, null));
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * In edit mode the current state of the row's select icon decides the toggle; the bean flag
     * and selectedExhibitions follow it, and select-all is checked exactly when the set covers the
     * whole list. Example: with three exhibitions and two already chosen, picking the third makes
     * containsAll true and checks select-all.
     */
    @Override
    public void onExhibitionItemClick(View view, int position) {
        if (editMode == 0) {//点击跳转至展览详情
            Intent intent = new Intent(this, ExhibitDetailActivity.class);
            intent.putExtra("exhibitid", exhibitionList.get(position).exhibitid);
            startActivity(intent);
        } else {//点击选择/反选
            if (view.findViewById(R.id.iv_select_single).isSelected()) {
                view.findViewById(R.id.iv_select_single).setSelected(false);
                exhibitionList.get(position).isSelected = false;
                selectedExhibitions.remove(exhibitionList.get(position));
                if (!selectedExhibitions.containsAll(exhibitionList)) selectAllImage.setSelected(false);
            } else {
                view.findViewById(R.id.iv_select_single).setSelected(true);
                exhibitionList.get(position).isSelected = true;
                selectedExhibitions.add(exhibitionList.get(position));
                if (selectedExhibitions.containsAll(exhibitionList)) selectAllImage.setSelected(true);
            }
        }
    }

    /**
     * Handles a single unfavourite from the exhibition adapter: removes beans with this exhibitid
     * from exhibitionList by index, then sends a cancel request of type "1" carrying just this id.
     * The adapter itself is not updated here.
     */
    @Override
    public void onCancelCollect(String id) {
        List<String> list = new ArrayList<>();
        list.add(id);
        for (int i = 0; i < exhibitionList.size(); i++) {
            if (exhibitionList.get(i).exhibitid.equals(id)) exhibitionList.remove(i);
        }
        loadingView.show();
        sendRequest(ActivityIntents.cancelCollections(this, CollectActivity.class, "1", list));
    }

    /**
     * Dispatches on the request URL. List responses reveal the matching recycler, merge the page
     * and only then reset loadState to INIT, because the merge reads LOAD_MORE to decide whether
     * to append. A cancel response shows the server message as a toast.
     */
    @Override
    public void onRequestSuccess(String url, ResponseStatus status, String message, Object data, Object extra) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://collection-app.example/api/collection/exhibit", url)) {
            exhibitionRecycler.setVisibility(View.VISIBLE);
            showExhibitionResult((ExhibitionCollectionListResult) data);
            loadState = LoadState.INIT;
        } else if (AppUtils.isSameUrl("http://collection-app.example/api/collection/art", url)) {
            artRecycler.setVisibility(View.VISIBLE);
            showArtResult((ArtCollectionListResult) data);
            loadState = LoadState.INIT;
        } else if (AppUtils.isSameUrl("http://collection-app.example/api/collection/cancel", url)) {
            ToastUtils.show(this, ((BaseResult) data).msg);
            // After a cancel, the selected beans are dropped from the list of the current tab.
            if (currentTab == TAB_EXHIBITION) {
                exhibitionList.removeAll(selectedExhibitions);
                exhibitionAdapter.setData(exhibitionList);
                if (exhibitionList.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            } else {
                artList.removeAll(selectedArts);
                artAdapter.setData(artList);
                if (artList.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * List failures reset loadState to INIT so later loads are not blocked, and for the three
     * listed failure statuses show the no-data layout with the message of the result, which is
     * cast to BaseResult. A failed cancel only shows its message and removes nothing.
     */
    @Override
    public void onRequestFailed(String url, ResponseStatus status, String message, Object data, Object extra) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://collection-app.example/api/collection/exhibit", url)) {
            loadState = LoadState.INIT;
            BaseResult result = (BaseResult) data;

            if (ResponseStatus.FAIL_NET_ERROR == status || ResponseStatus.FAIL == status || ResponseStatus.FAIL_UNKNOWN == status) {
                noDataLayout.setVisibility(View.VISIBLE);
                noDataText.setText(result.msg);
            }

        } else if (AppUtils.isSameUrl("http://collection-app.example/api/collection/art", url)) {
            loadState = LoadState.INIT;
            BaseResult result = (BaseResult) data;

            if (ResponseStatus.FAIL_NET_ERROR == status || ResponseStatus.FAIL == status || ResponseStatus.FAIL_UNKNOWN == status) {
                noDataLayout.setVisibility(View.VISIBLE);
                noDataText.setText(result.msg);
            }
        } else if (AppUtils.isSameUrl("http://collection-app.example/api/collection/cancel", url)) {
            ToastUtils.show(this, ((BaseResult) data).msg);
        }
    }

    /**
     * Both branches request page 1 of exhibitions. The state is set to REFRESH once the request
     * is sent.
     */
    public void refreshExhibitions(boolean showLoading) {
        if (showLoading) {
            if (loadExhibitions(1)) loadState = LoadState.REFRESH;
        } else {
            if (loadExhibitions(1)) loadState = LoadState.REFRESH;
        }
    }

    /**
     * Called with false by the art refresh listener, which requests art page 1; with true it
     * requests exhibition page 1 instead. loadState becomes REFRESH only if the request was
     * actually sent.
     */
    public void refreshList(boolean showLoading) {
        if (showLoading) {
            if (loadExhibitions(1)) loadState = LoadState.REFRESH;
        } else {
            if (loadArts(1)) loadState = LoadState.REFRESH;
        }
    }

    /**
     * Sends the page request only while no other list request is pending (loadState INIT) and
     * reports whether it did, so callers set REFRESH or LOAD_MORE only for a request that went
     * out. The page number is sent as its decimal string.
     */
    public boolean loadExhibitions(int page) {
        boolean ret = false;
        if (loadState == LoadState.INIT) {
            sendRequest(ActivityIntents.getExhibitionCollections(this, CollectActivity.class, String.valueOf(page)));
            ret = true;
        }
        return ret;
    }

    /**
     * LOAD_MORE is set once the request is sent so that its result is appended rather than
     * replacing the list.
     */
    public void loadMoreExhibitions(int page) {
        if (loadExhibitions(page)) loadState = LoadState.LOAD_MORE;
    }

    /**
     * Marks the sent request as LOAD_MORE so showArtResult appends its result; nothing changes if
     * a load is already pending.
     */
    public void loadMoreArts(int page) {
        if (loadArts(page)) loadState = LoadState.LOAD_MORE;
    }

    /**
     * Same INIT guard as loadExhibitions, for the art endpoint.
     */
    public boolean loadArts(int page) {
        boolean ret = false;
        if (loadState == LoadState.INIT) {
            sendRequest(ActivityIntents.getArtCollections(this, CollectActivity.class, String.valueOf(page)));
            ret = true;
        }
        return ret;
    }

    /*模式0：普通模式，模式1：编辑模式*/
    public void toggleEditMode() {
        if (currentTab == TAB_EXHIBITION) {
            if (exhibitionList == null || exhibitionList.isEmpty()) {
                ToastUtils.show(this, "先去收藏一个展览吧");
            } else {
                if (editMode == 0) {//普通→编辑
                    editMode = 1;
                    editLayout.setVisibility(View.VISIBLE);
                    for (ExhibitionCollectionListResult.DatalistBean collectionListBean : exhibitionList) {
                        collectionListBean.canSelect = true;
                    }
                    exhibitionAdapter.setEditMode(editMode);
                } else {//编辑→普通
                    editMode = 0;
                    selectAllImage.setSelected(false);
                    editLayout.setVisibility(View.GONE);
                    for (ExhibitionCollectionListResult.DatalistBean collectionListBean : exhibitionList) {
                        collectionListBean.canSelect = false;
                        collectionListBean.isSelected = false;
                    }
                    exhibitionAdapter.setEditMode(editMode);
                    selectedExhibitions.clear();
                }
                exhibitionAdapter.setData(exhibitionList);
            }
        } else
            //展品收藏
            if (artList == null || artList.isEmpty()) {
                ToastUtils.show(this, "先去收藏一个展品吧");
            } else {
                if (editMode == 0) {//普通→编辑
                    editMode = 1;
                    editLayout.setVisibility(View.VISIBLE);
                    for (ArtCollectionListResult.DatalistBean collectionListBean : artList) {
                        collectionListBean.canSelect = true;
                    }
                    artAdapter.setEditMode(editMode);
                } else {//编辑→普通
                    editMode = 0;
                    selectAllImage.setSelected(false);
                    editLayout.setVisibility(View.GONE);
                    for (ArtCollectionListResult.DatalistBean collectionListBean : artList) {
                        collectionListBean.canSelect = false;
                        collectionListBean.isSelected = false;
                    }
                    artAdapter.setEditMode(editMode);
                    selectedArts.clear();
                }
                artAdapter.setData(artList);
            }
    }

    /**
     * Takes the select-all icon's own selected state as the current mode. Clearing unflags every
     * bean of the current tab and empties its set; selecting adds the whole list to the set and
     * flags every bean. Both paths re-bind the adapter so row icons match the flags.
     */
    public void toggleSelectAll() {
        if (selectAllImage.isSelected()) {//反全选
            selectAllImage.setSelected(false);
            if (currentTab == TAB_EXHIBITION) {
                for (ExhibitionCollectionListResult.DatalistBean clb : exhibitionList) {
                    clb.isSelected = false;
                }
                selectedExhibitions.clear();
                exhibitionAdapter.setData(exhibitionList);
            } else {
                for (ArtCollectionListResult.DatalistBean clb : artList) {
                    clb.isSelected = false;
                }
                selectedArts.clear();
                artAdapter.setData(artList);
            }
        } else {//全选
            selectAllImage.setSelected(true);
            if (currentTab == TAB_EXHIBITION) {
                selectedExhibitions.addAll(exhibitionList);
                for (ExhibitionCollectionListResult.DatalistBean clb : exhibitionList) {
                    clb.isSelected = true;
                }
                exhibitionAdapter.setData(exhibitionList);
            } else {
                selectedArts.addAll(artList);
                for (ArtCollectionListResult.DatalistBean clb : artList) {
                    clb.isSelected = true;
                }
                artAdapter.setData(artList);
            }
        }
    }

    /**
     * Collects the ids of the selected beans, exhibitid for exhibitions and artid for artworks,
     * and sends one cancel request typed "1" or "2" respectively; an empty selection only shows a
     * toast. The lists are pruned later, in the cancel branch of onRequestSuccess.
     */
    public void cancelSelected() {
        if (currentTab == TAB_EXHIBITION) {
            if (selectedExhibitions.isEmpty()) {
                ToastUtils.show(this, "您还没有选择要取消收藏的展览");
            } else {
                List<String> selectedExhibitionIds = new ArrayList<>();
                for (ExhibitionCollectionListResult.DatalistBean bean : selectedExhibitions) {
                    selectedExhibitionIds.add(bean.exhibitid);
                }
                loadingView.show();
                sendRequest(ActivityIntents.cancelCollections(CollectActivity.this, CollectActivity.class, "1", selectedExhibitionIds));
            }
        } else {
            if (selectedArts.isEmpty()) {
                ToastUtils.show(this, "您还没有选择要取消收藏的展品");
            } else {
                List<String> selectedArtIds = new ArrayList<>();
                for (ArtCollectionListResult.DatalistBean bean : selectedArts) {
                    selectedArtIds.add(bean.artid);
                }
                loadingView.show();
                sendRequest(ActivityIntents.cancelCollections(CollectActivity.this, CollectActivity.class, "2", selectedArtIds));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_go_back) {
            finish();
        } else if (v.getId() == R.id.tv_editor) {//编辑
            // toggleEditMode flips editMode and shows or hides the edit bar, and the label then
            // follows editMode.
            toggleEditMode();
            if (editMode == 1) {
                editorText.setText("完成");
            } else {
                editorText.setText("编辑");
            }
        } else if (v.getId() == R.id.ll_selected_all) {
            toggleSelectAll();
        } else if (v.getId() == R.id.iv_cancel) {
            cancelSelected();
            // The edit bar is hidden as soon as the request is sent, before its result is known.
            editLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a collection change received on EventBus: type 1 searches exhibitionList by
     * exhibitid, any other type searches artList by artid. Only the first matching bean is
     * considered; when isCollect is false it is removed, the adapter re-bound and the no-data
     * layout shown if the list is now empty. An event with isCollect true changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectResponseEvent collectResponseEvent) {
        if (collectResponseEvent.type == 1) {
            for (int i = 0; i < exhibitionList.size(); i++) {
                if (exhibitionList.get(i).exhibitid.equals(collectResponseEvent.id)) {
                    if (!collectResponseEvent.isCollect) {
                        exhibitionList.remove(i);
                        exhibitionAdapter.setData(exhibitionList);
                        if (exhibitionList.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
            }
        } else {
            for (int i = 0; i < artList.size(); i++) {
                if (artList.get(i).artid.equals(collectResponseEvent.id)) {
                    if (!collectResponseEvent.isCollect) {
                        artList.remove(i);
                        artAdapter.setData(artList);
                        if (artList.isEmpty()) noDataLayout.setVisibility(View.VISIBLE);
                    }
                    break;
                }
            }
        }
    }

    /**
     * StatService is called here and in onPause so the analytics library can bracket the time this
     * page is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }


    /**
     * Resets exhibitionPage to 1 before asking for page 1, so a later load-more continues from the
     * counter that showExhibitionResult advances.
     */
    static class ExhibitionRefreshListener implements PullRecyclerView.OnRefreshListener {
        private final CollectActivity activity;

        ExhibitionRefreshListener(CollectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.exhibitionPage = 1;
            activity.refreshExhibitions(false);
        }
    }

    /**
     * Asks for the page counter's current value, which showExhibitionResult advanced after the
     * previous page reported more.
     */
    static class ExhibitionLoadMoreListener implements PullRecyclerView.OnLoadMoreListener {
        private final CollectActivity activity;

        ExhibitionLoadMoreListener(CollectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            activity.loadMoreExhibitions(activity.exhibitionPage);
        }
    }

    /**
     * Resets artPage to 1 and reloads through refreshList(false), which requests art page 1.
     */
    static class ArtRefreshListener implements PullRecyclerView.OnRefreshListener {
        private final CollectActivity activity;

        ArtRefreshListener(CollectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRefresh() {
            activity.artPage = 1;
            activity.refreshList(false);
        }
    }

    /**
     * Requests artPage, which showArtResult advanced after the last page that reported more.
     */
    static class ArtLoadMoreListener implements PullRecyclerView.OnLoadMoreListener {
        private final CollectActivity activity;

        ArtLoadMoreListener(CollectActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLoadMore() {
            activity.loadMoreArts(activity.artPage);
        }
    }
}
