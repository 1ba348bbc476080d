/*
 * Shows one exhibition's detail page, with header images, text, recommended-art thumbnails, a
 * video player, an audio player, a map of guide points, and share and collect actions. onCreate
 * reads the exhibit id from the intent, binds the views, sends the detail request and builds the
 * AudioPlayer. Every network reply comes back through onSuccess or onFailure, which pick a branch
 * by comparing the api string and then bind the detail, flip the collect state or fill the map.
 * Video starts through ProgressHandler message 5, then showVideo, then startVideo;
 * VideoProgressThread posts message 6 to refresh the time label, and AudioPlayer callbacks post
 * messages 7 and 8 for the audio labels. Click handlers and media listeners share the flags
 * isVideoPlaying, videoStarted, isFullScreen and resumeVideoOnStart, so a change to one path has
 * to keep the others consistent.
 */
package net.evderen.gugong.ac.exhibit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.sharesdk.framework.ShareSDK;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.framework.util.DeviceUtils;
import com.evderen.viewlibs.ExpandableTextView;
import com.evderen.viewlibs.LoadingView;
import com.evderen.viewlibs.MapTagView;
import com.evderen.viewlibs.MyTextView;
import com.evderen.viewlibs.bean.TagViewBundle;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.CommonWebViewActivity;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.event.CollectResponseEvent;
import net.evderen.gugong.event.ExhibitDetailBackEvent;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.util.AudioPlayer;
import net.evderen.gugong.util.ViewTargetUtils;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitDetailResult;
import net.evderen.gugong.model.ExhibtPointBean;
import net.evderen.gugong.view.ColumnHorizontalScrollView;
import net.evderen.gugong.view.ShareContent;
import net.evderen.gugong.view.ShareDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 展览详情页面
 */
public class ExhibitDetailActivity extends BaseActivity implements View.OnClickListener,
        MapTagView.OnTagInfoViewBundleDataCallback, MapTagView.OnImageMoreCallback {
    /**
     * Read from the "exhibitid" extra in initViews; it is sent with the detail and collection
     * requests, passed to MoreArtListActivity and posted as the id in the CollectResponseEvent
     * from onDestroy.
     */
    private String exhibitId;
    private ImageView goBackButton;

    // 主页面
    private ImageView topImage;
    /**
     * Set true by a play tap and by VideoPreparedListener; set false by pause, stopVideo,
     * completion and error. The play-control tap branches on it, so it must match what the
     * VideoView is actually doing.
     */
    protected boolean isVideoPlaying;
    private TextView nameText;
    private TextView subheadText;
    private TextView watchText;
    private TextView addressText;
    private ExpandableTextView expandTextView;
    private LinearLayout oneImgLayout;
    private ImageView oneImage;
    private LinearLayout twoImgLayout;
    private ImageView twoImage;
    private LinearLayout threeImgLayout;
    private ImageView threeImage;
    private ImageView fourImage;
    private TextView threeImgText;
    private TextView twoImgText;
    private TextView oneImgText;
    private ImageView overallImage;
    private LinearLayout imgScrollLayout;
    private ColumnHorizontalScrollView imgScrollView;
    /**
     * Stays null until the detail request succeeds. The thumbnail, panorama and share taps test it
     * against null, so taps made before loading do nothing.
     */
    private ExhibitDetailResult exhibitDetail;
    private ImageView shareButton;
    private ImageView collectButton;
    private LoadingView pageLoadingView;
    private ShareDialog shareDialog;
    RelativeLayout audioLayout;
    /**
     * Starts empty and is set by bindDetail. The address tap sends it as the guide-info request
     * value, and a successful guide reply shows it as the dialog title.
     */
    String addressValue = "";

    // 视频播放
    ImageView playControlButton;
    ImageView closeButton;
    ImageView bigOrSmallButton;
    ProgressBar audioLoadingBar;
    ProgressBar videoLoadingBar;
    RelativeLayout videoViewLayout;
    VideoView videoView;
    RelativeLayout titleLayout;
    RelativeLayout videoRelativeLayout;
    RelativeLayout panoramaLayout;
    ImageView dividerLine;
    LinearLayout timeLayout;
    LinearLayout addressLayout;
    TextView headingOneText;
    TextView exhibitsText;
    ColumnHorizontalScrollView columnScrollView;
    TextView headingTwoText;
    TextView headingOneMyText;
    TextView videoTitleText;
    TextView headingThreeText;
    TextView overallText;
    LoadingView videoLoadingView;
    /**
     * Flipped by the full-screen button after it applies the new orientation. exitFullScreen flips
     * it back only when it is true.
     */
    boolean isFullScreen;
    TextView totalTimeText;
    TextView curTimeText;
    private TextView audioCurTimeText;
    private TextView audioTotalTimeText;
    SeekBar videoSeekBar;
    SeekBar audioSeekBar;
    ImageView videoBackButton;

    /**
     * ==========个人导览
     */
    MapTagView mapTagView;
    RelativeLayout dialogPointLayout;
    TextView dialogCancelText;
    TextView dialogMoreText;
    TextView dialogNameText;
    RelativeLayout.LayoutParams videoLayoutParams;
    /**
     * The decoded frame size, stored by VideoPreparedListener. The full-screen toggle and
     * exitFullScreen scale the VideoView by the ratio of these two numbers.
     */
    int videoWidth;
    int videoHeight;
    AudioPlayer audioPlayer;
    ImageView gradientImage;
    protected boolean isAudioPlaying;
    RelativeLayout videoLayout;
    ImageView audioControlButton;
    ImageView audioCloseButton;
    LinearLayout audioControlLayout;
    FrameLayout overlayContainer;
    /**
     * Set by stopVideo when it stops a playing video. The next play tap uses it to start a fresh
     * progress thread and then clears it, because the earlier thread ends once playback has been
     * idle for a while.
     */
    boolean resumeVideoOnStart;
    boolean resumeAudioOnStart;

    /**
     * Created at field initialisation with this activity passed in, so it already exists when
     * initViews attaches it to the audio seek bar.
     */
    private SeekBar.OnSeekBarChangeListener audioSeekListener = new AudioSeekBarChangeListener(this);

    private SeekBar.OnSeekBarChangeListener videoSeekListener = new VideoSeekBarChangeListener(this);
    /**
     * Built while the activity is constructed, which happens on the main thread, so its messages
     * run on the main looper. That lets the progress thread and the media callbacks change text
     * views through it.
     */
    ProgressHandler handler = new ProgressHandler(this);
    /**
     * True once a video load has been requested or started; completion, error, stopVideo and the
     * control overlay clear it. While it is false, a play tap requests the URL again instead of
     * only resuming.
     */
    boolean videoStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the share SDK is set up before the dialog that uses it, and the
        // layout is inflated before initViews looks up views. initViews must run before
        // loadDetail, which uses exhibitId and pageLoadingView, and before initAudioPlayer, which
        // needs audioSeekBar.
        super.onCreate(savedInstanceState);
        ShareSDK.initSDK(this);
        shareDialog = new ShareDialog(this, R.style.ShareDialogStyle);
        setContentView(R.layout.ac_exhibit_detail);
        initViews();

        loadDetail();

        initAudioPlayer();
    }

    /**
     * Looks up every view, reads the intent extras and attaches the click and seek listeners.
     * Apart from the sizing at the end, it only wires views; the data arrives later in bindDetail.
     */
    private void initViews() {
        Intent intent = getIntent();
        exhibitId = intent.getStringExtra("exhibitid");
        goBackButton = (ImageView) findViewById(R.id.iv_go_back);
        // The caller's list position, which goes back unchanged in the result along with the
        // collect state.
        listPosition = intent.getIntExtra("position", 0);
        gotoMainPageText = (TextView) findViewById(R.id.tv_goto_mainpage);
        // Any non-null "isComBanner" extra shows the go-to-main-page link; its value is not read.
        if (getIntent().getStringExtra("isComBanner") != null) {
            gotoMainPageText.setVisibility(View.VISIBLE);
        } else {
            gotoMainPageText.setVisibility(View.GONE);
        }

        // 顶部播放布局及组件
        videoLayout = (RelativeLayout)findViewById(R.id.rl_videoview);
        videoBackButton = (ImageView)findViewById(R.id.iv_vidio_back);
        videoView = (VideoView)findViewById(R.id.exhibit_videoview);

        // 音頻播放
        audioLayout = (RelativeLayout)findViewById(R.id.rlAudio);
        curTimeText = (TextView) findViewById(R.id.tv_cur_time);
        audioCurTimeText = (TextView) findViewById(R.id.tv_audio_cur_time);
        audioTotalTimeText = (TextView)findViewById(R.id.tv_audio_total_time);
        audioSeekBar = (SeekBar) findViewById(R.id.sbProgress_audio);
        audioControlLayout = (LinearLayout)findViewById(R.id.ll_audio_control);
        audioLoadingBar = (ProgressBar)findViewById(R.id.pb_audio_loading);
        audioControlButton = (ImageView)findViewById(R.id.iv_audio_control);
        audioCloseButton = (ImageView)findViewById(R.id.iv_audio_close);
        playControlButton = (ImageView) findViewById(R.id.iv_control);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        bigOrSmallButton = (ImageView) findViewById(R.id.iv_big_or_small);
        audioSeekBar.setOnSeekBarChangeListener(audioSeekListener);
        // The audio button starts with the stop icon. After that, AudioStateListener picks the
        // icon from each play-state change.
        audioControlButton.setImageResource(R.mipmap.btn_audio_stop);

        // 视频的播放器
        videoSeekBar = (SeekBar) findViewById(R.id.sbProgress);
        videoLoadingBar = (ProgressBar) findViewById(R.id.pbloading);
        totalTimeText = (TextView) findViewById(R.id.tv_total_time);
        videoRelativeLayout = (RelativeLayout) findViewById(R.id.rlVideo);
        // Same id as videoLayout above, so both fields refer to one view; bindDetail hides it
        // through videoLayout, and the video code shows it through videoViewLayout.
        videoViewLayout = (RelativeLayout) findViewById(R.id.rl_videoview);
        videoTitleText = (TextView) findViewById(R.id.vidio_title);
        dividerLine = (ImageView) findViewById(R.id.horizontal_line1);
        timeLayout = (LinearLayout) findViewById(R.id.linear_time);
        addressLayout = (LinearLayout) findViewById(R.id.linear_adress);
        headingOneText = (TextView) findViewById(R.id.tv_h1);
        exhibitsText = (MyTextView) findViewById(R.id.tv_exhibition_exhibits);
        // Same id as imgScrollView further down, so both fields refer to one scroll view; full
        // screen hides it through this field, and bindDetail sets it up through the other.
        columnScrollView = (ColumnHorizontalScrollView) findViewById(R.id.mColumnHorizontalScrollView);
        headingTwoText = (TextView) findViewById(R.id.tv_h2);
        headingOneMyText = (TextView) findViewById(R.id.tv_mytv1);
        headingThreeText = (TextView) findViewById(R.id.tv_h3);
        overallText = (TextView) findViewById(R.id.tv_exhibition_overall);
        panoramaLayout = (RelativeLayout) findViewById(R.id.relate_quanjing);

        videoLoadingView = (LoadingView) findViewById(R.id.vidio_loading);
        mapTagView = (MapTagView) findViewById(R.id.mapTagView);

        dialogPointLayout = (RelativeLayout) findViewById(R.id.relate_dilog_point);
        dialogMoreText = (TextView) findViewById(R.id.dilog_more);
        dialogNameText = (TextView) findViewById(R.id.dilog_name);
        dialogCancelText = (TextView) findViewById(R.id.dilog_cancle);
        overlayContainer = (FrameLayout)findViewById(R.id.fl_container);
        gradientImage = (ImageView)findViewById(R.id.ivGradient);


        videoSeekBar.setOnSeekBarChangeListener(videoSeekListener);
        playControlButton.setOnClickListener(this);
        bigOrSmallButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        audioControlButton.setOnClickListener(this);
        audioCloseButton.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        gotoMainPageText.setOnClickListener(this);

        //主布局及其组件
        titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        topImage = (ImageView) findViewById(R.id.iv_top);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        collectButton = (ImageView) findViewById(R.id.iv_collect);
        nameText = (TextView) findViewById(R.id.tv_news_name);
        nameText.getPaint().setFakeBoldText(true);
        subheadText = (TextView) findViewById(R.id.tv_news_subhead);
        watchText = (TextView) findViewById(R.id.tv_watch);
        addressText = (TextView) findViewById(R.id.tv_address);
        expandTextView = (ExpandableTextView) findViewById(R.id.expand_text_view);
        imgScrollLayout = (LinearLayout) findViewById(R.id.ll_scroll_img);
        imgScrollView = (ColumnHorizontalScrollView) findViewById(R.id.mColumnHorizontalScrollView);
        oneImgLayout = (LinearLayout) findViewById(R.id.ll_one_img);
        oneImage = (ImageView) findViewById(R.id.iv_one_img);
        twoImgLayout = (LinearLayout) findViewById(R.id.ll_two_img);
        twoImage = (ImageView) findViewById(R.id.iv_two_img);
        threeImgLayout = (LinearLayout) findViewById(R.id.ll_three_img);
        threeImage = (ImageView) findViewById(R.id.iv_three_img);
        fourImage = (ImageView) findViewById(R.id.iv_four_img);
        oneImgText = (TextView) findViewById(R.id.tv_one_img);
        twoImgText = (TextView) findViewById(R.id.tv_two_img);
        threeImgText = (TextView) findViewById(R.id.tv_three_img);
        overallImage = (ImageView) findViewById(R.id.iv_overall_view);
        pageLoadingView = (LoadingView) findViewById(R.id.lv_loading);

        shareButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        goBackButton.setOnClickListener(this);
        oneImage.setOnClickListener(this);
        twoImage.setOnClickListener(this);
        threeImage.setOnClickListener(this);
        fourImage.setOnClickListener(this);
        overallImage.setOnClickListener(this);


        // topImage is given a full-width height equal to the status bar height, and its earlier
        // layout params are replaced.
        int statusBarHeight = DeviceUtils.getStatusBarHeight(context);

        LinearLayout.LayoutParams statusBarParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        topImage.setLayoutParams(statusBarParams);

        // Lets the gradient over the introduction follow the expanded or folded state.
        expandTextView.setOnExpandStateChangeListener(new ExhibitExpandStateListener(this));
    }

    /**
     * Copies one detail result into the views: video section visibility, header and video
     * pictures, texts, the width of the thumbnail strip, the collect state, the panorama
     * background and up to three recommended artworks. It runs once per successful detail reply,
     * so calling it again overwrites the same views.
     */
    private void bindDetail(ExhibitDetailResult result) {
        // A null video URL and an empty one both hide the video heading, layout and titles; any
        // other value shows them.
        if (result.videoUrl == null) {
            headingOneMyText.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            headingThreeText.setVisibility(View.GONE);
            videoTitleText.setVisibility(View.GONE);
        } else if (result.videoUrl.equals("")) {
            headingOneMyText.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            headingThreeText.setVisibility(View.GONE);
            videoTitleText.setVisibility(View.GONE);
        } else {
            headingOneMyText.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            headingThreeText.setVisibility(View.VISIBLE);
            videoTitleText.setVisibility(View.VISIBLE);
        }
        // DiskCacheStrategy.DATA keeps the downloaded source data on disk, so a later load of the
        // same picture can skip the network; the placeholder shows until the load finishes.
        Glide.with(this).load(result.toppic)
                .centerCrop()
                .placeholder(R.mipmap.no_data_pic).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ViewTargetUtils.getTarget(topImage));

        Glide.with(this).load(result.videoPic)
                .centerCrop()
                .placeholder(R.mipmap.no_data_pic).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ViewTargetUtils.getTarget(videoBackButton));
        nameText.setText(result.name);
        subheadText.setText(result.fname);
        // Shows the dates as "start-end", using the server strings as they are.
        watchText.setText(result.startdate + "-" + result.enddate);
        addressValue = result.address;
        addressText.setText(result.address);
        expandTextView.setText(result.content);

        // Thumbnail width is two fifths of what is left of the screen after 66, 16 and two 5 dp
        // margins. With a 1080 px screen and dip2px results of 198, 48 and 15, that leaves 804;
        // with int operands 804 / 5 is 160, and times 2.0 gives 320. The remainder is dropped
        // before the multiply.
        int imageWidth = (int) ((AppUtils.getScreenWidth(this) - AppUtils.dip2px(this, 66f)
                - AppUtils.dip2px(this, 16f)
                - AppUtils.dip2px(this, 5f) * 2) / 5 * 2.0F);

        // The strip holds four thumbnails and three 5 dp gaps; in the example that is 4 * 320 + 3
        // * 15 = 1325 px, wider than the screen, so the horizontal scroll view lets it scroll.
        FrameLayout.LayoutParams paramsScrollView = new FrameLayout.LayoutParams
                (imageWidth * 4 + AppUtils.dip2px(this, 5f) * 3,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        imgScrollLayout.setLayoutParams(paramsScrollView);
        imgScrollView.setup(this, AppUtils.getScreenWidth(this), imgScrollLayout);
        videoTitleText.setText(result.videoTitle);
        // Only the value 1 marks the exhibit as collected; any other value leaves the button
        // unselected.
        if (1 == result.iscollection) {
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }

        loadImage(overallImage, result.panoramabgpic);

        // Only a null URL is tested here. When it passes, the play overlay is shown full width and
        // 172 dp tall.
        if (result.videoUrl != null) {
            videoRelativeLayout.setVisibility(View.VISIBLE);
            playControlButton.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams videoLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.dip2px(context, 172f));
            videoRelativeLayout.setLayoutParams(videoLayoutParams);
        }

        // Fills at most three slots, in list order, and only for entries that are not null. An
        // empty list, or a null entry, leaves the matching slot as the layout defined it; the
        // fourth image is the fixed link to the full art list.
        if (result.recommendartlist.size() > 0) {
            if (result.recommendartlist.get(0) != null) {
                oneImgLayout.setVisibility(View.VISIBLE);
                loadImage(oneImage, result.recommendartlist.get(0).picurl);
                oneImgText.setText(result.recommendartlist.get(0).name);
            }
            if (result.recommendartlist.size() >= 2) {
                if (result.recommendartlist.get(1) != null) {
                    twoImgLayout.setVisibility(View.VISIBLE);
                    loadImage(twoImage, result.recommendartlist.get(1).picurl);
                    twoImgText.setText(result.recommendartlist.get(1).name);
                }
            }
            if (result.recommendartlist.size() >= 3) {
                if (result.recommendartlist.get(2) != null) {
                    threeImgLayout.setVisibility(View.VISIBLE);
                    loadImage(threeImage, result.recommendartlist.get(2).picurl);
                    threeImgText.setText(result.recommendartlist.get(2).name);
                }
            }
        }
    }

    /**
     * Same loading rules as the header images, plus a cross-fade. bindDetail uses it for the
     * panorama background and the thumbnails.
     */
    public void loadImage(ImageView imageView, String picUrl) {
        Glide.with(this).load(picUrl)
                .centerCrop().transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .placeholder(R.mipmap.no_data_pic).diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(ViewTargetUtils.getTarget(imageView));
    }

    /**
     * Shows the page spinner; the detail reply stops it in onSuccess or onFailure, where
     * bindDetail runs.
     */
    private void loadDetail() {
        pageLoadingView.startLoading();
        sendRequest(ActivityIntents.getExhibitDetail(
                this, ExhibitDetailActivity.class, exhibitId));
    }

    @Override
    public void onLoad(boolean isLoadMore) {

    }

    /**
     * AudioProgressCallback handles the prepared duration, AudioStateListener keeps the icon and
     * flag in step with play and pause, and the completion listener, set straight on the
     * MediaPlayer, rewinds to the start when the track ends.
     */
    private void initAudioPlayer() {
        audioPlayer = new AudioPlayer(audioSeekBar, new AudioProgressCallback(this), this);
        audioPlayer.setOnPlayListener(new AudioStateListener(this));
        audioPlayer.mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
    }

    /**
     * Posts a CollectResponseEvent of type 1 with the current collect state whether or not it
     * changed, so listeners elsewhere can match their copy. Then it releases the audio player
     * before the base class tears down.
     */
    @Override
    protected void onDestroy() {

        CollectResponseEvent event = new CollectResponseEvent();
        event.id = exhibitId;
        event.type = 1;
        if (collectButton.isSelected()) {
            event.isCollect = true;
            EventBus.getDefault().post(event);
        } else {

            event.isCollect = false;
            EventBus.getDefault().post(event);
        }
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // This check stands outside the else-if chain below. After posting the back-to-main event
        // and finishing, the chain still runs but matches no other id.
        if (v.getId() == R.id.tv_goto_mainpage) {
            ExhibitDetailBackEvent event = new ExhibitDetailBackEvent();
            event.isComBanner = "true";
            EventBus.getDefault().post(event);
            finish();
        }
        // Result code 20 carries the collect state and list position back to the caller; the back
        // key in onKeyDown returns the same extras.
        if (v.getId() == R.id.iv_go_back) {
            Intent intent = new Intent();
            boolean isCollect = collectButton.isSelected();
            intent.putExtra("isCollect", isCollect);
            intent.putExtra("position", listPosition);
            setResult(20, intent);
            this.finish();
        } else if (v.getId() == R.id.iv_one_img && exhibitDetail != null) {
            Intent intent = new Intent(this, ArtDetailActivity.class);
            // Indexes 0 to 2 match the thumbnails that bindDetail filled.
            intent.putExtra("artid", exhibitDetail.recommendartlist.get(0).artid);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_two_img && exhibitDetail != null) {
            Intent intent = new Intent(this, ArtDetailActivity.class);
            intent.putExtra("artid", exhibitDetail.recommendartlist.get(1).artid);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_three_img && exhibitDetail != null) {
            Intent intent = new Intent(this, ArtDetailActivity.class);
            intent.putExtra("artid", exhibitDetail.recommendartlist.get(2).artid);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_four_img) {
            Intent intent = new Intent(this, MoreArtListActivity.class);
            intent.putExtra("exhibitid", exhibitId);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_overall_view && exhibitDetail != null) {
            Intent intent = new Intent(this, CommonWebViewActivity.class);
            intent.putExtra("url", exhibitDetail.panoramaurl);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_share && exhibitDetail != null) {
            ShareContent shareContent = new ShareContent();
            shareContent.setTitle(exhibitDetail.shareinfo.title);
            shareContent.setDesc(exhibitDetail.shareinfo.desc);
            shareContent.setUrl(exhibitDetail.shareinfo.url);
            shareContent.setImageUrl(exhibitDetail.shareinfo.imgurl);
            if (shareDialog != null) {
                shareDialog.show(shareContent);
            }
        } else if (v.getId() == R.id.iv_collect) {
            pageLoadingView.startLoading();
            if (collectButton.isSelected()) {
                sendRequest(ActivityIntents.cancelCollection(this, ExhibitDetailActivity.class, exhibitId));
            } else {
                sendRequest(ActivityIntents.addCollection(this, ExhibitDetailActivity.class, exhibitId));
            }
        }
        // 视频控制
        else if (v.getId() == R.id.iv_control) {
            // Pauses only when both the flag and the VideoView say it is playing; if the flag is
            // true but the view is not playing, the tap does nothing.
            if (isVideoPlaying) {
                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    playControlButton.setImageResource(R.mipmap.btn_video_play);
                    isVideoPlaying = false;
                    // If the load was marked not started, the overlay is shown again so the user
                    // can restart from it.
                    if (!videoStarted) {
                        videoRelativeLayout.setVisibility(View.VISIBLE);
                        playControlButton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // On the first play, requestVideo posts message 5, and showVideo then sets the
                // URI. That message runs after this click returns, so the start() call below comes
                // first.
                if (videoView != null && !videoView.isPlaying()) {
                    if (!videoStarted) {
                        requestVideo(exhibitDetail.videoUrl);
                        videoRelativeLayout.setVisibility(View.GONE);
                        playControlButton.setVisibility(View.GONE);
                    }
                    videoView.start();
                    playControlButton.setImageResource(R.mipmap.btn_video_stop);
                    isVideoPlaying = true;
                    // stopVideo left this set, and the progress thread from earlier may have
                    // ended, so a new one is started to drive the seek bar and time label.
                    if (resumeVideoOnStart) {
                        startProgressTimer();
                        resumeVideoOnStart = false;
                    }
                }
            }
        } else if (v.getId() == R.id.iv_big_or_small) {
            // Setting flags with FLAG_FULLSCREEN as the mask changes only that bit. The exit
            // branch therefore clears full screen, and FLAG_FORCE_NOT_FULLSCREEN itself is not
            // set.
            if (!isFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                bigOrSmallButton.setImageResource(R.mipmap.vidio_close);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                bigOrSmallButton.setImageResource(R.mipmap.vidio_open);
            }
            // The flag is flipped before the sizing below, so there !isFullScreen means the video
            // has just gone back to portrait.
            isFullScreen = !isFullScreen;
            final WindowManager manager = getWindowManager();
            Display display = manager.getDefaultDisplay();
            int screenWidth = display.getWidth();
            int screenHeight = display.getHeight();
            RelativeLayout.LayoutParams videoViewWidth = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            // Portrait: full width, with height from the video's ratio. For a 1280x720 video on a
            // 1080 px wide screen, the height is 720 * 1080 / 1280 = 607, because the multiply
            // happens before the int divide.
            if (!isFullScreen) {
                videoViewWidth.width = screenWidth;
                videoViewWidth.height = videoHeight * screenWidth / videoWidth;

                titleLayout.setVisibility(View.VISIBLE);
                topImage.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                subheadText.setVisibility(View.VISIBLE);
                dividerLine.setVisibility(View.VISIBLE);
                timeLayout.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.VISIBLE);
                expandTextView.setVisibility(View.VISIBLE);
                headingOneText.setVisibility(View.VISIBLE);
                exhibitsText.setVisibility(View.VISIBLE);
                columnScrollView.setVisibility(View.VISIBLE);
                headingTwoText.setVisibility(View.VISIBLE);
                headingOneMyText.setVisibility(View.VISIBLE);
                videoTitleText.setVisibility(View.VISIBLE);
                headingThreeText.setVisibility(View.VISIBLE);
                overallText.setVisibility(View.VISIBLE);
                panoramaLayout.setVisibility(View.VISIBLE);
            } else {
                // Landscape: full height, with width from the ratio and the video centred. A
                // 1280x720 video at 1080 px high becomes 1280 * 1080 / 720 = 1920 px wide.
                videoViewWidth.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
                videoViewWidth.width = videoWidth * screenHeight / videoHeight;
                videoViewWidth.height = screenHeight;
                titleLayout.setVisibility(View.GONE);
                topImage.setVisibility(View.GONE);
                nameText.setVisibility(View.GONE);
                subheadText.setVisibility(View.GONE);
                dividerLine.setVisibility(View.GONE);
                timeLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                expandTextView.setVisibility(View.GONE);
                headingOneText.setVisibility(View.GONE);
                exhibitsText.setVisibility(View.GONE);
                columnScrollView.setVisibility(View.GONE);
                headingTwoText.setVisibility(View.GONE);
                headingOneMyText.setVisibility(View.GONE);
                videoTitleText.setVisibility(View.GONE);
                headingThreeText.setVisibility(View.GONE);
                overallText.setVisibility(View.GONE);
                panoramaLayout.setVisibility(View.GONE);
            }
            // The same params object is given to the video and its overlay, so the controls keep
            // the video's size.
            videoView.setLayoutParams(videoViewWidth);
            videoRelativeLayout.setLayoutParams(videoViewWidth);
        } else if (v.getId() == R.id.iv_close) {
            exitFullScreen();
        } else if (v.getId() == R.id.iv_audio_control) {
            // AudioStateListener updates isAudioPlaying and the button's icon.
            if (audioPlayer.isPlaying()) {
                audioPlayer.pause();
            } else {
                audioPlayer.start();
            }
        } else if (v.getId() == R.id.iv_audio_close) {
            resetAudio();
        } else if (v.getId() == R.id.linear_adress) {
            // The point dialog is shown before the reply arrives. Its cancel and more buttons get
            // listeners only when onSuccess or onFailure handles the guide-info reply.
            dialogPointLayout.setVisibility(View.VISIBLE);
            sendRequest(ActivityIntents.getGuideInfo(
                    this, ExhibitDetailActivity.class, addressValue));
        }
    }

    /**
     * Sets the source, starts, rewinds, marks the video started and starts the progress thread.
     * Preparation is asynchronous and reported on the main thread after this returns, so the
     * listeners set below still receive onPrepared, completion and error for this source.
     */
    protected void startVideo(String urlString) {
        Uri videoUri = Uri.parse(urlString);
        videoView.setVideoURI(videoUri);
        videoView.start();
        videoView.seekTo(0);
        videoStarted = true;
        videoView.setVisibility(View.VISIBLE);
        startProgressTimer();
        playControlButton.setImageResource(R.mipmap.btn_video_stop);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        // 加载监听
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        // Taps on the video's picture or its area show or hide the controls through a new
        // VideoControlListener each.
        videoBackButton.setOnClickListener(new VideoControlListener());
        videoViewLayout.setOnClickListener(new VideoControlListener());
    }

    /**
     * Starts a new polling thread on each call; a thread ends when the activity finishes, when it
     * is interrupted, or after 10 s without playback.
     */
    private void startProgressTimer() {
        new VideoProgressThread(this).start();
    }

    /**
     * Marks the video started and passes the URL under the key "url" in message 5; ProgressHandler
     * reads it back and calls showVideo on the main thread.
     */
    private void requestVideo(String url) {
        videoStarted = true;
        try {
            Message msg = new Message();
            msg.what = 5;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            msg.setData(bundle);
            handler.sendMessage(msg);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Stops any visible audio first, so audio and video do not play together. It then shows the
     * video spinner, which VideoPreparedListener or VideoErrorListener stops, sizes the video to
     * full width by 180 dp and hands the URL to startVideo.
     */
    private void showVideo(String videoUrl) {
        resetAudio();
        videoLoadingView.startLoading();

        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();

        // 新建DisplayMetrics对象
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // 给DisplayMetrics对象写入数据
        display.getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // The height is a fixed 180 dp rather than derived from the video ratio, because the ratio
        // is known only after onPrepared.
        int screenHeight = AppUtils.dip2px(this, 180f);

        // 设置VideoView的宽高
        RelativeLayout.LayoutParams videoViewParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        videoView.setLayoutParams(videoViewParams);
        videoRelativeLayout.setLayoutParams(videoViewParams);
        startVideo(videoUrl);
    }

    /**
     * Does anything only while the audio bar is visible. It seeks to 0 before sending message 7 so
     * the label reads "0:00:00", then pauses, which sets the resume flag, and hides the bar.
     */
    private void resetAudio() {
        if (audioLayout.getVisibility() == View.VISIBLE) {
            audioPlayer.mediaPlayer.seekTo(0);
            audioSeekBar.setProgress(0);

            handler.sendEmptyMessage(7);

            pauseAudio();
            audioLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns to the portrait page: it restores orientation and window flags if the video was full
     * screen, resizes the video by its ratio, hides the controls, shows the page content again,
     * stops playback and shows the play overlay. It does nothing while the VideoView is not
     * visible.
     */
    private void exitFullScreen() {
        if (videoView.getVisibility() == View.VISIBLE) {
            if (isFullScreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Flipped only on this path, so calling this method when already in portrait
                // leaves the flag false.
                isFullScreen = !isFullScreen;
            }
            final WindowManager manager = getWindowManager();
            Display display = manager.getDefaultDisplay();
            int screenWidth = display.getWidth();
            RelativeLayout.LayoutParams videoViewWidth = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            videoViewWidth.width = screenWidth;
            videoViewWidth.height = videoHeight * screenWidth / videoWidth;
            videoView.setLayoutParams(videoViewWidth);
            videoRelativeLayout.setLayoutParams(videoViewWidth);

            closeButton.setVisibility(View.GONE);
            bigOrSmallButton.setVisibility(View.GONE);
            videoSeekBar.setVisibility(View.GONE);
            curTimeText.setVisibility(View.GONE);
            totalTimeText.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);

            topImage.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            subheadText.setVisibility(View.VISIBLE);
            dividerLine.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
            addressLayout.setVisibility(View.VISIBLE);
            expandTextView.setVisibility(View.VISIBLE);
            headingOneText.setVisibility(View.VISIBLE);
            exhibitsText.setVisibility(View.VISIBLE);
            columnScrollView.setVisibility(View.VISIBLE);
            headingTwoText.setVisibility(View.VISIBLE);
            headingOneMyText.setVisibility(View.VISIBLE);
            videoTitleText.setVisibility(View.VISIBLE);
            headingThreeText.setVisibility(View.VISIBLE);
            overallText.setVisibility(View.VISIBLE);
            panoramaLayout.setVisibility(View.VISIBLE);

            // stopVideo acts only if the video is playing; a paused video is left loaded, and its
            // flags stay as they were.
            stopVideo();

            videoViewLayout.setVisibility(View.VISIBLE);
            playControlButton.setVisibility(View.VISIBLE);
            videoBackButton.setVisibility(View.VISIBLE);
            videoRelativeLayout.setVisibility(View.VISIBLE);
            playControlButton.setImageResource(R.mipmap.btn_video_play);
        }
    }

    /**
     * A duration above 0 means a source is loaded. Then a tap toggles the controls, and showing
     * them schedules a hide 3000 ms later on a new main-thread Handler. With no duration, it shows
     * the play overlay and clears videoStarted, so the next play tap requests the URL again.
     */
    class VideoControlListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (videoView.getDuration() > 0) {
                if (closeButton.getVisibility() == View.VISIBLE) {
                    closeButton.setVisibility(View.GONE);
                    playControlButton.setVisibility(View.GONE);
                    bigOrSmallButton.setVisibility(View.GONE);
                    videoSeekBar.setVisibility(View.GONE);
                    curTimeText.setVisibility(View.GONE);
                    totalTimeText.setVisibility(View.GONE);
                    videoRelativeLayout.setVisibility(View.GONE);
                } else {
                    closeButton.setVisibility(View.VISIBLE);
                    playControlButton.setVisibility(View.VISIBLE);
                    bigOrSmallButton.setVisibility(View.VISIBLE);
                    videoSeekBar.setVisibility(View.VISIBLE);
                    curTimeText.setVisibility(View.VISIBLE);
                    totalTimeText.setVisibility(View.VISIBLE);
                    videoRelativeLayout.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            closeButton.setVisibility(View.GONE);
                            playControlButton.setVisibility(View.GONE);
                            bigOrSmallButton.setVisibility(View.GONE);
                            videoSeekBar.setVisibility(View.GONE);
                            curTimeText.setVisibility(View.GONE);
                            totalTimeText.setVisibility(View.GONE);
                            videoRelativeLayout.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            } else {
                videoViewLayout.setVisibility(View.VISIBLE);
                playControlButton.setVisibility(View.VISIBLE);
                videoBackButton.setVisibility(View.VISIBLE);
                videoRelativeLayout.setVisibility(View.VISIBLE);
                playControlButton.setImageResource(R.mipmap.btn_video_play);
                videoStarted = false;
            }
        }
    }

    /**
     * Runs the UI side of four message codes: 5 starts the video from the "url" in the bundle, 6
     * and 7 refresh the video and audio position labels, and 8 sets the audio total-time text from
     * msg.obj. Messages are ignored once the weak reference no longer holds the activity.
     */
    class ProgressHandler extends Handler {
        WeakReference<ExhibitDetailActivity> activityRef;

        ProgressHandler(ExhibitDetailActivity exhibitDetailActivity) {
            activityRef = new WeakReference<ExhibitDetailActivity>(exhibitDetailActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                if (activityRef.get() != null) {
                    Bundle bundle;
                    switch (msg.what) {
                        case 5:// 播放视频
                            bundle = msg.getData();
                            if (bundle != null) {
                                String videoUrl = bundle.getString("url");
                                showVideo(videoUrl);
                            }
                            break;
                        case 6:// 更新当前已播放时间
                            // Splits whole seconds into h:mm:ss. For 3725 s: hours 1, minutes 62 -
                            // 60 = 2, seconds 3725 - 3600 - 120 = 5, shown as "1:02:05".
                            int currentTime = videoView.getCurrentPosition() / 1000;
                            int hours = currentTime / 3600;
                            int minutes = currentTime / 60 - hours * 60;
                            int seconds = currentTime - hours * 3600 - minutes * 60;
                            String curTime = String.format("%d:%02d:%02d", hours, minutes, seconds);
                            curTimeText.setText(curTime);
                            break;
                        case 7:// 更新音频已播放时间
                            int currentTimeAudio = audioPlayer.mediaPlayer.getCurrentPosition() / 1000;
                            int hours_audio = currentTimeAudio / 3600;
                            int minutes_audio = currentTimeAudio / 60 - hours_audio * 60;
                            int seconds_audio = currentTimeAudio - hours_audio * 3600 - minutes_audio
                                    * 60;
                            String curTimeAudio = String.format("%d:%02d:%02d", hours_audio,
                                    minutes_audio, seconds_audio);
                            audioCurTimeText.setText(curTimeAudio);
                            break;
                        case 8:// 设置音频播放总时间
                            // msg.obj must be an already formatted String; AudioProgressCallback
                            // sends formatTime of the duration.
                            String title_audio = (String) msg.obj;
                            audioTotalTimeText.setText(title_audio);
                            break;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (overlayContainer.getVisibility() == View.VISIBLE) {
                overlayContainer.setVisibility(View.GONE);
            } else {
                Intent intent = new Intent();
                boolean isCollect = collectButton.isSelected();
                intent.putExtra("isCollect", isCollect);
                intent.putExtra("position", listPosition);
                setResult(20, intent);
                this.finish();
            }
            return true;
        }
        return false;
    }

    TextView gotoMainPageText;
    /**
     * Set from the "position" extra in initViews and sent back unchanged in the result.
     */
    int listPosition;

    @Override
    public void onSuccess(String api, ResponseStatus type, String msg, Object data, Object params) {
        pageLoadingView.stopLoading();
        if (AppUtils.isSameUrl("http://museum.example/api/exhibit/detail", api)) {
            exhibitDetail = (ExhibitDetailResult) data;
            bindDetail(exhibitDetail);
        } else if (AppUtils.isSameUrl("http://museum.example/api/collection/add", api)) {
            BaseResult result = (BaseResult) data;
            AppUtils.showToast(this, result.msg);
            // The button's selected state is what onDestroy and the result extras report as the
            // collect state.
            collectButton.setSelected(true);
        } else if (AppUtils.isSameUrl("http://museum.example/api/collection/cancel", api)) {
            BaseResult result = (BaseResult) data;
            AppUtils.showToast(this, result.msg);
            collectButton.setSelected(false);
        } else if (AppUtils.isSameUrl("http://museum.example/api/guide/info", api)) {
            dialogNameText.setText(addressValue);
            ExhibtPointBean exhibtPointBean = (ExhibtPointBean) data;
            List<ExhibtPointBean.PlaceInfoBean> placeInfo = exhibtPointBean.placeInfo;
            // A null place list leaves the dialog's buttons without listeners from this reply.
            if (placeInfo != null) {
                ArrayList<TagViewBundle> viewBundles = new ArrayList<>();
                for (int i = 0; i < placeInfo.size(); i++) {
                    ExhibtPointBean.PlaceInfoBean bean = placeInfo.get(i);
                    // Each point's width and height percentages come as strings; Float.valueOf
                    // throws NumberFormatException if one is not a number, and
                    // NullPointerException if one is null.
                    float widthPercent = Float.valueOf(bean.widthpercent);
                    float heightPercent = Float.valueOf(bean.heightpercent);
                    TagViewBundle viewBundle = new TagViewBundle
                            (R.mipmap.map_address_cut, widthPercent, heightPercent, bean);
                    viewBundle.setSelected(false);
                    viewBundles.add(viewBundle);
                }
                // Each place becomes one unselected tag at its percentage position on the map
                // picture. The dialog's more button later opens the map full screen.
                mapTagView.setTagData(R.mipmap.maps_names, viewBundles, 0);
                mapTagView.setOnTagInfoViewBundleDataCallback(ExhibitDetailActivity.this);
                mapTagView.setOnImageMoreCallback(this);
                dialogCancelText.setOnClickListener(new PointDialogCancelListener(this));

                dialogMoreText.setOnClickListener(new PointDialogMoreListener(this));
            }
        }
    }

    @Override
    public void onFailure(String api, ResponseStatus type, String msg, Object data, Object params) {
        pageLoadingView.stopLoading();
        if (AppUtils.isSameUrl("http://museum.example/api/exhibit/detail", api)) {
            BaseResult result = (BaseResult) data;
            AppUtils.showToast(this, result.msg);
        } else if (AppUtils.isSameUrl("http://museum.example/api/collection/add", api)) {
            BaseResult result = (BaseResult) data;
            AppUtils.showToast(this, result.msg);
        } else if (AppUtils.isSameUrl("http://museum.example/api/collection/cancel", api)) {
            BaseResult result = (BaseResult) data;
            AppUtils.showToast(this, result.msg);
        }else  if (AppUtils.isSameUrl("http://museum.example/api/guide/info", api)) {
            dialogCancelText.setOnClickListener(new PointFailDialogCancelListener(this));

            dialogMoreText.setOnClickListener(new PointFailDialogMoreListener(this));
        }
    }

    @Override
    public void onTagInfoViewBundleData(View view, TagViewBundle viewBundle) {

    }

    @Override
    public void onImageMore() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // StatService.onPause and onResume are called as a pair, one per lifecycle callback.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * Acts only while the VideoView is playing: stopPlayback drops the loaded source, so
     * videoStarted is cleared and the next play tap requests the URL again. resumeVideoOnStart
     * tells that tap to restart the progress thread.
     */
    protected void stopVideo() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
                isVideoPlaying = false;
                videoStarted = false;
                resumeVideoOnStart = true;
            }
        }
    }

    /**
     * Pauses only a track that is playing; the flag is cleared here as well as by
     * AudioStateListener.
     */
    private void pauseAudio() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
            isAudioPlaying = false;
            resumeAudioOnStart = true;
        }
    }


    /**
     * Negative input is clamped to 0. 3725000 ms gives 3725 s, shown as "1:02:05", and 59999 ms
     * gives 59 s, shown as "0:00:59".
     */
    static String formatTime(int millis) {
        int total = Math.max(0, millis / 1000);
        return String.format("%d:%02d:%02d", total / 3600, total / 60 % 60, total % 60);
    }

    static class AudioSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        private final ExhibitDetailActivity a;

        AudioSeekBarChangeListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Seeks only when the drag ends, passing the seek bar's progress to seekTo as
         * milliseconds, then refreshes the audio label.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (a.audioPlayer != null && a.audioPlayer.mediaPlayer != null) {
                a.audioPlayer.mediaPlayer.seekTo(seekBar.getProgress());
                a.handler.sendEmptyMessage(7);
            }
        }
    }

    static class VideoSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
        private final ExhibitDetailActivity a;

        VideoSeekBarChangeListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * The video seek bar's maximum is set to the duration in milliseconds in
         * VideoPreparedListener, so its progress is used as a millisecond position directly.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            a.videoView.seekTo(seekBar.getProgress());
            a.handler.sendEmptyMessage(6);
        }
    }

    static class AudioProgressCallback implements AudioPlayer.Callback {
        private final ExhibitDetailActivity a;

        AudioProgressCallback(ExhibitDetailActivity a) {
            this.a = a;
        }

        /**
         * Swaps the loading bar for the controls and sends the formatted total time as the obj of
         * message 8.
         */
        @Override
        public void onPrepared(int duration) {
            a.audioLoadingBar.setVisibility(View.GONE);
            a.audioControlLayout.setVisibility(View.VISIBLE);
            a.handler.sendMessage(a.handler.obtainMessage(8, formatTime(duration)));
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }
    }

    static class AudioStateListener implements AudioPlayer.OnPlayListener {
        private final ExhibitDetailActivity a;

        AudioStateListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        /**
         * Keeps the flag and the button icon in step with the player: the stop icon while playing,
         * the play icon otherwise.
         */
        @Override
        public void onPlayStateChanged(boolean playing) {
            a.isAudioPlaying = playing;
            a.audioControlButton.setImageResource(playing ? R.mipmap.btn_audio_stop : R.mipmap.btn_audio_play);
            a.handler.sendEmptyMessage(7);
        }
    }

    static class AudioCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
        private final ExhibitDetailActivity a;

        AudioCompletionListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onCompletion(android.media.MediaPlayer mp) {
            a.isAudioPlaying = false;
            a.audioControlButton.setImageResource(R.mipmap.btn_audio_play);
            a.audioSeekBar.setProgress(0);
            mp.seekTo(0);
            a.handler.sendEmptyMessage(7);
        }
    }

    /** The gradient over the folded introduction goes away while it is unfolded. */
    static class ExhibitExpandStateListener implements com.evderen.viewlibs.ExpandableTextView.OnExpandStateChangeListener {
        private final ExhibitDetailActivity a;

        ExhibitExpandStateListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onExpandStateChanged(TextView textView, boolean isExpanded) {
            if (a.gradientImage != null) {
                a.gradientImage.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Hides the point dialog after a successful guide reply, without opening the map.
     */
    static class PointDialogCancelListener implements View.OnClickListener {
        private final ExhibitDetailActivity a;

        PointDialogCancelListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onClick(View v) {
            a.dialogPointLayout.setVisibility(View.GONE);
        }
    }

    /** Opens the map of the places full screen; back closes it again. */
    static class PointDialogMoreListener implements View.OnClickListener {
        private final ExhibitDetailActivity a;

        PointDialogMoreListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onClick(View v) {
            // The dialog is hidden before the map overlay is shown, and the tags are turned on.
            // The back key closes the overlay through onKeyDown.
            a.dialogPointLayout.setVisibility(View.GONE);
            a.overlayContainer.setVisibility(View.VISIBLE);
            a.mapTagView.setShowTags(true);
        }
    }

    static class PointFailDialogCancelListener implements View.OnClickListener {
        private final ExhibitDetailActivity a;

        PointFailDialogCancelListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onClick(View v) {
            a.dialogPointLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used after a failed guide reply: it hides the dialog and shows a fixed toast in place of the
     * map.
     */
    static class PointFailDialogMoreListener implements View.OnClickListener {
        private final ExhibitDetailActivity a;

        PointFailDialogMoreListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onClick(View v) {
            a.dialogPointLayout.setVisibility(View.GONE);
            AppUtils.showToast(a, "暂无位置信息");
        }
    }

    static class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
        private final ExhibitDetailActivity a;

        VideoCompletionListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onCompletion(android.media.MediaPlayer mp) {
            a.isVideoPlaying = false;
            a.videoStarted = false;
            a.playControlButton.setImageResource(R.mipmap.btn_video_play);
            a.playControlButton.setVisibility(View.VISIBLE);
            a.videoRelativeLayout.setVisibility(View.VISIBLE);
        }
    }

    static class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener {
        private final ExhibitDetailActivity a;

        VideoErrorListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
            a.videoLoadingView.stopLoading();
            a.isVideoPlaying = false;
            a.videoStarted = false;
            a.playControlButton.setImageResource(R.mipmap.btn_video_play);
            AppUtils.showToast(a, "视频无法播放");
            return true;
        }
    }

    static class VideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
        private final ExhibitDetailActivity a;

        VideoPreparedListener(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onPrepared(android.media.MediaPlayer mp) {
            a.videoLoadingView.stopLoading();
            a.videoWidth = mp.getVideoWidth();
            a.videoHeight = mp.getVideoHeight();
            a.videoSeekBar.setMax(mp.getDuration());
            a.totalTimeText.setText(formatTime(mp.getDuration()));
            a.isVideoPlaying = true;
        }
    }

    /** Refreshes the video time twice a second while it plays; ends after 10 s without playback. */
    static class VideoProgressThread extends Thread {
        private final ExhibitDetailActivity a;

        VideoProgressThread(ExhibitDetailActivity a) {
            this.a = a;
        }

        @Override
        public void run() {
            // Counts ticks of 500 ms in a row without playback; 20 such ticks, 10 s, end the loop,
            // and any playing tick resets the count to 0.
            int idle = 0;
            while (!a.isFinishing() && idle < 20) {
                if (a.videoView.isPlaying()) {
                    idle = 0;
                    a.videoSeekBar.setProgress(a.videoView.getCurrentPosition());
                    // The time label is updated through handler message 6, so the text change
                    // happens on the main thread.
                    a.handler.sendEmptyMessage(6);
                } else {
                    idle++;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // An interrupt ends the thread at once.
                    return;
                }
            }
        }
    }
}
