/*
 * Shows a map of exhibition tags with a menu button. Creating the view binds the fields and at
 * once requests the guide index. On success, each returned exhibition becomes a TagInfo placed by
 * its width and height percentages and is handed to MapTagView. MapTagView then calls back here to
 * fill each pop-up card and to show or hide the menu icon. Tapping a card opens that exhibition's
 * detail screen, and setMapMode lets the host swap between the names map and the service map.
 */
package net.evderen.gugong.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.MapTagView;
import com.evderen.viewlibs.model.TagInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import net.evderen.gugong.R;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitlistBean;
import net.evderen.gugong.model.MapPosResult;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.view.MoreMenuDialog;

public class MainDaolanFragment extends BaseFragment implements MapTagView.OnTagInfoViewBundleDataCallback, View.OnClickListener, MapTagView.OnImageMoreCallback {

    @Bind(R.id.mapTagView)
    MapTagView mapTagView;
    @Bind(R.id.loadingView)
    LoadingView loadingView;
    @Bind(R.id.iv_more)
    ImageView iv_more;

    /**
     * Built on the first tap and reused for later ones.
     */
    private Dialog moreDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_maps, container, false);
        // Binding must come first, because bindListeners uses iv_more and, through loadData,
        // loadingView.
        ButterKnife.bind(this, v);
        bindListeners();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding is handled: the spinner is dismissed, and showing the fragment again neither
        // reshows it nor reloads data.
        if (hidden) {
            loadingView.hide();
        }
    }

    private void bindListeners() {
        iv_more.setOnClickListener(this);
        // Each time the view is created, a fresh guide-index request is sent.
        loadData();
    }

    private void loadData() {
        fetchMapPos();
    }

    private void fetchMapPos() {
        loadingView.show();
        startRequest(ActivityIntents.guideIndex(activity, MainDaolanFragment.class));
    }

    private void loadMapPos(MapPosResult response) {
        List<ExhibitlistBean> exhibits = response.exhibitlist;
        // With no exhibition list nothing is set, so the map keeps whatever tags it already had.
        if (exhibits != null) {
            ArrayList<TagInfo> tagInfoList = new ArrayList<>();
            for (int i = 0; i < exhibits.size(); i++) {
                ExhibitlistBean tagInfoData = exhibits.get(i);
                // The percentages place the tag on the map image, and the bean is stored as the
                // tag's data for onBindTagInfoView to read back.
                TagInfo tagInfo = new TagInfo(R.mipmap.map_address_cut,
                        Float.valueOf(tagInfoData.widthpercent),
                        Float.valueOf(tagInfoData.heightpercent), tagInfoData);

                // Written with the literal first, so a null expand leaves the tag collapsed
                // instead of throwing.
                if ("on".equals(tagInfoData.expand)) {
                    tagInfo.setExpand(true);
                }
                tagInfoList.add(tagInfo);
            }
            // The names map is the starting image, the same one mode 2 of setMapMode selects.
            mapTagView.setTagInfos(R.mipmap.maps_names,
                    tagInfoList, R.layout.map_pop_card);
            mapTagView.setOnTagInfoViewBundleDataCallback(this);
            //设置点击
            mapTagView.setOnImageMoreCallback(this);
        }
    }

    @Override
    public void onBindTagInfoView(View view, TagInfo tagInfo) {
        // The cast relies on loadMapPos storing an ExhibitlistBean as every tag's data.
        final ExhibitlistBean dataBean= (ExhibitlistBean) tagInfo.getData();
        view.setOnClickListener(new ExhibitClickListener(this, dataBean));
        ImageView iv_exhibition_pic = (ImageView) view
                .findViewById(R.id.iv_exhibition_pic);
        TextView tv_exhibition_name = (TextView) view
                .findViewById(R.id.tv_exhibition_name);
        TextView tv_exhibition_subhead = (TextView) view
                .findViewById(R.id.tv_exhibition_subhead);
        // DATA caches the downloaded original rather than the cropped result; the placeholder
        // shows until the image loads, then cross-fades.
        Glide.with(getContext()).load(dataBean.smallpic).centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.no_data_pic).diskCacheStrategy(DiskCacheStrategy.DATA).into(iv_exhibition_pic);
        tv_exhibition_name.setText(dataBean.name);
        tv_exhibition_subhead.setText(dataBean.fname);
    }

    @Override
    public void onRequestSuccess(String api, ResponseStatus status, String message, Object response, Object tag) {
        // Hidden for every reply, before the api check, so any response dismisses the spinner.
        loadingView.hide();
        if (AppUtils.isSameUrl("http://guide-app.example/api/guide/index", api)) {
            MapPosResult mapPos = (MapPosResult) response;
            loadMapPos(mapPos);
        }
    }

    @Override
    public void onRequestFailure(String api, ResponseStatus status, String message, Object response, Object tag) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://guide-app.example/api/guide/index", api)) {
            // The error payload is read as a BaseResult, and its msg is shown rather than the
            // message argument.
            BaseResult result = (BaseResult) response;
            AppUtils.showMessage(activity, result.msg);
        }
    }

    @Override
    public void onImageMoreToggle() {
        // Anything not VISIBLE, including GONE, becomes VISIBLE; INVISIBLE keeps the icon's layout
        // space while hidden.
        if (iv_more.getVisibility() == View.VISIBLE) {
            iv_more.setVisibility(View.INVISIBLE);
        } else {
            iv_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onImageMoreHidden(boolean hidden) {
        if (hidden) {
            iv_more.setVisibility(View.INVISIBLE);
        } else {
            iv_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_more) {
            showMoreDialog();
        }
    }

    /**
     * 首次弹出弹窗加载动画效果
     */
    private void showMoreDialog() {
        if(moreDialog==null) {
            moreDialog = MoreMenuDialog.create(activity, this);
            // Runs only alongside the first creation; later taps just reshow the same dialog.
            activity.overridePendingTransition(R.anim.appear_top_right_in, R.anim.appear_top_right_out);
        }
        moreDialog.show();
    }

    /**
     *
     * @param pos 分别为 两种模式
     */
    public void setMapMode(int pos){
        // 1 selects the service image and tags, 2 the names image and tags; any other value
        // changes nothing.
        if (pos==1){
            mapTagView.setIVResource(R.mipmap.maps_service);
            mapTagView.setShowTags(true);
            mapTagView.showServiceTags();
        }else if(pos==2){
            mapTagView.setIVResource(R.mipmap.maps_names);
            mapTagView.setShowTags(true);
            mapTagView.showNameTags();
        }
        
    }


    /**
     * Holds the exhibition behind one card; a tap opens its detail screen keyed by exhibitid.
     */
    static class ExhibitClickListener implements View.OnClickListener {
        private final MainDaolanFragment fragment;
        private final ExhibitlistBean bean;

        ExhibitClickListener(MainDaolanFragment fragment, ExhibitlistBean bean) {
            this.fragment = fragment;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            android.content.Intent intent = new android.content.Intent(fragment.getContext(),
                    net.evderen.gugong.ac.exhibit.ExhibitDetailActivity.class);
            intent.putExtra("exhibitid", bean.exhibitid);
            fragment.startActivity(intent);
        }
    }
}
