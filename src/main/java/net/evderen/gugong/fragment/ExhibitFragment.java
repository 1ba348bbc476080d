/*
 * Builds the exhibition tab in code: a title, a banner image hidden until data arrives, and a
 * pull-to-refresh list. Data is paged through a PageLoader. Page requests go out through
 * startRequest tagged with this class; BaseFragment routes the answers to onRequestSuccess or
 * onRequestFailure, which pass them to loader.onResponse, and the loader reports each page back
 * through onPageLoaded. Tapping a row opens the exhibition detail for a result, and the returned
 * collect flag is written into that row's model.
 */
package net.evderen.gugong.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evderen.framework.http.PageLoader;
import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.rvrefresh.PullRecyclerView;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.CommonWebViewActivity;
import net.evderen.gugong.ac.exhibit.ArtDetailActivity;
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity;
import net.evderen.gugong.adapter.ExhibitionListAdapter;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitionListResult;
import net.evderen.gugong.util.AppUtils;

import java.util.List;

/**
 * Exhibition list tab: a banner and the exhibitions, paged, from api/exhibit/index. An opened
 * exhibition reports its collect state back (result code 20).
 */
public class ExhibitFragment extends BaseFragment implements PageLoader.Callback<BaseResult>,
        ExhibitionListAdapter.OnExhibitionClickListener {

    private static final int REQUEST_DETAIL = 1;
    PullRecyclerView recyclerView;
    private ImageView bannerImage;
    private ExhibitionListAdapter adapter;
    private List<ExhibitionListResult.DatalistEntity> items;
    final PageLoader<BaseResult> loader = new PageLoader<>(1, this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText("展览");
        title.setTextSize(18);
        int pad = AppUtils.dp2px(getContext(), 12);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        bannerImage = new ImageView(getContext());
        bannerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bannerImage.setVisibility(View.GONE);
        // The banner is 160 dp tall and stays GONE until showBanner finds one.
        root.addView(bannerImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(getContext(), 160)));
        recyclerView = new PullRecyclerView(getContext());
        // Height 0 with weight 1 lets the list fill the space left under the title and banner.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        adapter = new ExhibitionListAdapter(getContext(), null);
        adapter.setOnExhibitionClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setCanRefresh(true);
        recyclerView.setOnRefreshListener(new PullRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loader.refresh();
            }
        });
        recyclerView.setOnLoadMoreListener(new PullRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loader.loadMore();
            }
        });
        // Starts loading the first page as soon as the view is built.
        loader.start();
        return root;
    }

    @Override
    public void onPageRequest(boolean isPull, boolean isFirstPage, int page, Object tag) {
        // Passing ExhibitFragment.class ties the answer to this fragment through BaseFragment's
        // fromId filter; the page number is sent as text.
        startRequest(ActivityIntents.exhibitIndex(context, ExhibitFragment.class, String.valueOf(page)));
    }

    @Override
    public void onPageLoaded(boolean ok, BaseResult result, boolean isFirstPage, boolean isPull, Object tag) {
        // The pull spinner stops on failure as well as on success.
        recyclerView.refreshComplete();
        if (!ok) {
            AppUtils.showToast(context, result.msg);
            return;
        }
        ExhibitionListResult list = (ExhibitionListResult) result;
        // A first page replaces the list and the banner; later pages are appended, and a page
        // without a list adds nothing.
        if (isFirstPage) {
            items = list.exhibitList;
            showBanner(list.bannerList);
        } else if (list.exhibitList != null) {
            items.addAll(list.exhibitList);
        }
        adapter.setData(items);
        // Only a morepage of "1" keeps loading more enabled; any other value, or null, ends
        // paging.
        recyclerView.setCanLoadMore("1".equals(list.morepage));
    }

    private void showBanner(List<ExhibitionListResult.BannerListBean> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerImage.setVisibility(View.GONE);
            return;
        }
        // Only the first banner is shown; the others are ignored.
        final ExhibitionListResult.BannerListBean banner = banners.get(0);
        bannerImage.setVisibility(View.VISIBLE);
        Glide.with(this).load(banner.getPic_url()).placeholder(R.mipmap.no_data_pic).into(bannerImage);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBanner(banner);
            }
        });
    }

    void openBanner(ExhibitionListResult.BannerListBean banner) {
        // A banner with no target does nothing when tapped.
        if (TextUtils.isEmpty(banner.relativeInfo)) {
            return;
        }
        Intent intent = null;
        // Type 1 opens an exhibition, 2 an art piece and 3 a web page, each given relativeInfo;
        // other types do nothing.
        if ("1".equals(banner.type)) {
            intent = new Intent(context, ExhibitDetailActivity.class).putExtra("exhibitid", banner.relativeInfo);
        } else if ("2".equals(banner.type)) {
            intent = new Intent(context, ArtDetailActivity.class).putExtra("artid", banner.relativeInfo);
        } else if ("3".equals(banner.type)) {
            intent = new Intent(context, CommonWebViewActivity.class).putExtra("url", banner.relativeInfo);
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onExhibitionClick(int position, ExhibitionListResult.DatalistEntity item) {
        Intent intent = new Intent(context, ExhibitDetailActivity.class);
        intent.putExtra("exhibitid", item.exhibitid);
        // The row position travels to the detail screen and back, so the result can find its row.
        intent.putExtra("position", position);
        startActivityForResult(intent, REQUEST_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 20 is the result code that carries the collect flag; the position is checked against the
        // list, so an index outside it is ignored.
        if (requestCode == REQUEST_DETAIL && resultCode == 20 && data != null && items != null) {
            int position = data.getIntExtra("position", -1);
            if (position >= 0 && position < items.size()) {
                // A result without isCollect counts as not collected and is stored as 0.
                items.get(position).iscollection = data.getBooleanExtra("isCollect", false) ? 1 : 0;
            }
        }
    }

    @Override
    public void onRequestSuccess(String url, ResponseStatus status, String msg, Object result, Object tag) {
        // Other requests answered to this class are ignored; only the exhibit index answer feeds
        // the loader.
        if (AppUtils.isSameUrl("http://guide-app.example/api/exhibit/index", url)) {
            loader.onResponse(true, (BaseResult) result);
        }
    }

    @Override
    public void onRequestFailure(String url, ResponseStatus status, String msg, Object result, Object tag) {
        if (AppUtils.isSameUrl("http://guide-app.example/api/exhibit/index", url)) {
            loader.onResponse(false, (BaseResult) result);
        }
    }
}
