/*
 * Shows one artwork's detail screen and plays its narration audio or video inline. On creation it
 * builds the views, requests the detail by id or by picture name, and binds the result into the
 * top image, the texts, and the audio, video and 3D buttons; each of those buttons appears only
 * when its URL is non-empty. Video and narration are never shown together, because starting one
 * hides or stops the other. Audio and video clicks post messages to a main-looper handler, which
 * opens the players, and background tickers post refresh messages every 500 ms while playback
 * lasts. The collect button's selected state follows the server replies and is posted on EventBus
 * when the screen is destroyed.
 */
package net.evderen.gugong.ac.exhibit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.evderen.framework.http.ResponseStatus;
import com.evderen.framework.util.ScreenUtils;
import com.evderen.viewlibs.LoadingView;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.CommonWebViewActivity;
import net.evderen.gugong.ac.ShowMultiPictureActivity;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.event.CollectResponseEvent;
import net.evderen.gugong.event.ExhibitDetailBackEvent;
import net.evderen.gugong.model.BaseResult;
import net.evderen.gugong.model.ExhibitionDetailResult;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.util.AudioPlayer;
import net.evderen.gugong.view.MyVideoView;
import net.evderen.gugong.view.ShareContent;
import net.evderen.gugong.view.ShareDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtDetailActivity extends BaseActivity implements View.OnClickListener {

    private ImageView goBackButton;
    private ImageView shareButton;
    private TextView titleText;
    private ImageView topImage;
    private TextView exhibitNameText;
    private TextView artAttrText;
    private TextView exhibitDetailText;
    private ImageView audioButton;
    private ImageView videoButton;
    private ImageView threeDButton;
    private ImageView collectButton;
    /**
     * Read from the "artid" extra and sent with both collect requests, so collecting relies on it
     * even when the detail was loaded by picture name.
     */
    private String artId;
    /**
     * Null until the detail request succeeds; the click handlers for the top image, audio, video,
     * 3D and back-to-exhibit buttons read it.
     */
    private ExhibitionDetailResult detail;
    private ShareDialog shareDialog;
    ImageView backExhibitButton;
    private LoadingView loadingView;

    MyVideoView videoView;
    private RelativeLayout videoLayout;
    ImageView videoControlButton;
    ImageView closeButton;
    SeekBar videoSeekBar;
    TextView videoCurTime;
    TextView videoTotalTime;
    ProgressBar videoLoading;
    private ImageView audioCloseButton;
    LinearLayout audioControls;
    ImageView audioControlButton;
    RelativeLayout videoContainer;

    ImageView fullscreenButton;
    /**
     * Intrinsic video size in pixels, recorded by VideoPreparedListener and used to keep the
     * aspect ratio when fullscreen is toggled.
     */
    int videoWidth;
    int videoHeight;
    TextView audioCurTime;
    SeekBar audioSeekBar;
    TextView audioTotalTime;
    private String picName;
    private RelativeLayout audioLayout;

    /**
     * Play/pause state as the control buttons see it; the listeners and pause helpers keep these
     * in step with the players.
     */
    protected boolean isVideoPlaying;
    protected boolean isAudioPlaying;
    boolean isFullscreen;
    /**
     * Runs on the main looper, so the background tickers can post refresh messages and the views
     * are only touched on the UI thread.
     */
    Handler handler = new UiHandler(this);
    AudioPlayer audioPlayer;

    /**
     * Narration length in milliseconds from MediaPlayer; also used as the audio seek bar's
     * maximum, so bar progress and seekTo share units.
     */
    int audioDuration;
    ProgressBar audioLoading;
    private SeekBar.OnSeekBarChangeListener audioSeekListener = new AudioSeekListener(this);
    private SeekBar.OnSeekBarChangeListener videoSeekListener = new VideoSeekListener(this);
    float volume;
    /**
     * Set when pauseVideo or pauseAudio stops a player that was running; the control buttons clear
     * them again when playback resumes.
     */
    boolean videoWasPlaying;
    boolean audioWasPlaying;

    /**
     * Any open narration is stopped first. The view is sized only on the first show: width equals
     * the screen width in pixels, height is 250 dp passed through AppUtils.dp2px. A repeated call
     * skips the sizing and just restarts the stream.
     */
    final void showVideo(String url) {
        stopAudio();
        if (videoView.getVisibility() != View.VISIBLE) {
            videoView.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            videoContainer.setVisibility(View.VISIBLE);
            videoLoading.setVisibility(View.VISIBLE);
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
            int screenWidth = outMetrics.widthPixels;  //获取屏幕的宽
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, AppUtils.dp2px(this, 250.0F));
            videoView.setLayoutParams(layoutParams);
        }
        startVideo(url);
    }

    private void initViews() {
        // Either extra may be absent; loadDetail prefers artId and falls back to picName.
        artId = getIntent().getStringExtra("artid");
        picName = getIntent().getStringExtra("picname");

        backExhibitButton = (ImageView) findViewById(R.id.iv_back_exhibit);
        // Only whether the extra exists matters here, not its value.
        String bundle = getIntent().getStringExtra("isComBanner");

        if (bundle != null) {
            backExhibitButton.setVisibility(View.VISIBLE);
        } else {
            backExhibitButton.setVisibility(View.GONE);
        }

        goBackButton = (ImageView) findViewById(R.id.iv_go_back);
        shareButton = (ImageView) findViewById(R.id.iv_share);
        collectButton = (ImageView) findViewById(R.id.iv_collect);
        titleText = (TextView) findViewById(R.id.tv_title_name);
        topImage = (ImageView) findViewById(R.id.iv_top);
        exhibitNameText = (TextView) findViewById(R.id.tv_exhibit_name);
        artAttrText = (TextView) findViewById(R.id.tv_art_attr);
        exhibitDetailText = (TextView) findViewById(R.id.tv_exhibit_detail);
        audioButton = (ImageView) findViewById(R.id.iv_audio);
        videoButton = (ImageView) findViewById(R.id.iv_video);
        threeDButton = (ImageView) findViewById(R.id.iv_three_d);
        loadingView = (LoadingView) findViewById(R.id.lv_loading);
        topImage.setOnClickListener(this);
        goBackButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        collectButton.setOnClickListener(this);
        backExhibitButton.setOnClickListener(this);

        // Makes the top image square: its height is set to the screen width while its width
        // matches the parent.
        int screenWidth = ScreenUtils.getScreenWidth(context);// 获取屏幕分辨率宽度
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
        topImage.setLayoutParams(layoutParams);
    }

    /**
     * If both artId and picName are null or empty, no request is sent and the loading view stays
     * shown.
     */
    private void loadDetail() {
        loadingView.show();
        if (artId != null && artId.length() > 0) {
            requestData(ActivityIntents.artDetailIntent(this, ArtDetailActivity.class, artId));
        } else if (picName != null && picName.length() > 0) {
            requestData(ActivityIntents.artDetailIntentByName(this, ArtDetailActivity.class, picName));
        }
    }

    /**
     * Only called after detail is set. Buttons are only ever made visible here, never hidden. A
     * click listener is attached only together with visibility, so a button whose URL is empty
     * also ignores clicks. An iscollection of 1 marks the item as collected; any other value shows
     * it as not collected.
     */
    private void bindDetail() {
        loadImage(topImage, detail.toppic);
        exhibitNameText.setText(detail.name);
        artAttrText.setText(detail.attr);
        exhibitDetailText.setText(detail.content);

        if (detail.audiourl != null && !"".equals(detail.audiourl)) {
            audioButton.setVisibility(View.VISIBLE);
            audioButton.setOnClickListener(this);
        }
        if (detail.videourl != null && !"".equals(detail.videourl)) {
            videoButton.setVisibility(View.VISIBLE);
            videoButton.setOnClickListener(this);
        }

        if (detail.threedimensionalurl != null && !"".equals(detail.threedimensionalurl)) {
            threeDButton.setVisibility(View.VISIBLE);
            threeDButton.setOnClickListener(this);
        }
        if (1 == detail.iscollection) {
            collectButton.setSelected(true);
        } else {
            collectButton.setSelected(false);
        }
    }

    /**
     * Must run before initAudioPlayer, which hands audioSeekBar to the AudioPlayer constructor.
     */
    private void initPlayerViews() {
        videoView = (MyVideoView) findViewById(R.id.vv_videoview);
        videoLayout = (RelativeLayout) findViewById(R.id.rl_videoview);
        videoContainer = (RelativeLayout) findViewById(R.id.rlVideo);
        videoLoading = (ProgressBar) findViewById(R.id.pbloading);
        videoControlButton = (ImageView) findViewById(R.id.iv_control);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        videoCurTime = (TextView) findViewById(R.id.tv_cur_time);
        videoSeekBar = (SeekBar) findViewById(R.id.sbProgress);
        videoTotalTime = (TextView) findViewById(R.id.tv_total_time);
        fullscreenButton = (ImageView) findViewById(R.id.iv_big_or_small);

        videoSeekBar.setOnSeekBarChangeListener(videoSeekListener);

        videoControlButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        audioLayout = (RelativeLayout) findViewById(R.id.rlAudio);
        audioCloseButton = (ImageView) findViewById(R.id.iv_audio_close);
        audioLoading = (ProgressBar) findViewById(R.id.pb_audio_loading);
        audioControls = (LinearLayout) findViewById(R.id.ll_audio_control);
        audioCurTime = (TextView) findViewById(R.id.tv_audio_cur_time);
        audioSeekBar = (SeekBar) findViewById(R.id.sbProgress_audio);
        audioTotalTime = (TextView) findViewById(R.id.tv_audio_total_time);
        audioControlButton = (ImageView) findViewById(R.id.iv_audio_control);
        audioControlButton.setOnClickListener(this);
        audioCloseButton.setOnClickListener(this);
        audioSeekBar.setOnSeekBarChangeListener(audioSeekListener);
        // The control starts on the stop icon because playAudio begins playback at once.
        audioControlButton.setImageResource(R.mipmap.btn_audio_stop);
    }

    /**
     * The completion listener is set directly on the wrapped mediaPlayer, next to the callbacks
     * that AudioPlayer takes.
     */
    private void initAudioPlayer() {
        audioPlayer = new AudioPlayer(audioSeekBar, new AudioPlayerCallback(this), this);
        audioPlayer.setProgressListener(new AudioProgressListener(this));
        audioPlayer.mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
    }

    /**
     * Playback is requested before preparation finishes; VideoPreparedListener later hides the
     * spinner, records the video size and reveals the controls. Each call also starts a new
     * progress ticker.
     */
    protected void startVideo(String url) {
        Uri uri = Uri.parse(url);
        videoView.setVideoURI(uri);
        videoView.start();
        videoView.seekTo(0);
        startProgressUpdates();
        videoControlButton.setImageResource(R.mipmap.btn_video_stop);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoLayout.setOnClickListener(new VideoClickListener(this));
    }

    /**
     * Every call spawns a separate thread; each one stops by itself after 10 s without playback or
     * once the activity is finishing.
     */
    private void startProgressUpdates() {
        new ProgressTicker(this).start();
    }

    /**
     * Any visible video is hidden first. prepare() runs synchronously on the calling thread, so a
     * slow network stream blocks the UI until it returns. If any step throws, the error is
     * printed, the audio panel is hidden and nothing more is done.
     */
    final void playAudio(String url) {
        hideVideo();
        // On the first show the controls stay hidden and a spinner appears;
        // AudioPlayerCallback.onPrepared swaps them back.
        if (audioLayout.getVisibility() != View.VISIBLE) {
            audioLayout.setVisibility(View.VISIBLE);
            audioControls.setVisibility(View.GONE);
            audioLoading.setVisibility(View.VISIBLE);
        }
        try {
            // reset() returns the MediaPlayer to its idle state, which setDataSource requires when
            // the player has already played a track.
            audioPlayer.mediaPlayer.reset();
            audioPlayer.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            Uri uri = Uri.parse(url);//播放路径
            audioPlayer.mediaPlayer.setDataSource(context, uri);
            audioPlayer.mediaPlayer.prepare();
            audioPlayer.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            audioLayout.setVisibility(View.GONE);
            return;
        }
        // Read only after a successful prepare(), when the duration in milliseconds is known.
        audioDuration = audioPlayer.mediaPlayer.getDuration();
        videoView.seekTo(0);

        startProgressUpdates();
        audioSeekBar.setMax(audioDuration);
        // Posts message 7 every 500 ms while the narration plays, keeping the current-time text
        // moving.
        new AudioProgressTicker(this).start();
        audioPlayer.setTrack(url);
    }

    /**
     * Acts only when the audio panel is visible. It rewinds to 0, clears the bar, posts 7 to
     * refresh the time text, pauses through pauseAudio, and then hides the panel.
     */
    private void stopAudio() {
        if (audioLayout.getVisibility() == View.VISIBLE) {
            audioPlayer.mediaPlayer.seekTo(0);
            audioSeekBar.setProgress(0);
            handler.sendEmptyMessage(7);
            pauseAudio();
            audioLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Message 4 carries the URL to UiHandler, which calls showVideo on the main thread.
     */
    private void sendVideoMessage(String url) {
        Message msg = new Message();
        msg.what = 4;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Message 5 carries the duration in seconds. The handler multiplies it by 1000 before
     * formatting, so 125 becomes 125000 ms and shows as "0:02:05".
     */
    private void sendAudioMessage(String url, int time) {
        Message msg = new Message();
        msg.what = 5;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("duration", time);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Acts only when the video is visible. If fullscreen was on, it restores portrait, clears the
     * fullscreen window flag and sets isFullscreen back to false, so the next fullscreen click
     * enters landscape again. Every control is hidden so that a later show starts with them hidden
     * until the video is prepared.
     */
    private void hideVideo() {
        if (videoView.getVisibility() == View.VISIBLE) {
            pauseVideo();
            if (isFullscreen) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                isFullscreen = !isFullscreen;
            }
            videoView.setVisibility(View.GONE);
            videoLayout.setVisibility(View.GONE);
            videoContainer.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            videoControlButton.setVisibility(View.GONE);
            fullscreenButton.setVisibility(View.GONE);
            videoSeekBar.setVisibility(View.GONE);
            videoCurTime.setVisibility(View.GONE);
            videoTotalTime.setVisibility(View.GONE);
        }
    }

    /**
     * Pauses through AudioPlayer.pausePlayback and only changes the flags when something was
     * actually playing.
     */
    private void pauseAudio() {
        if (audioPlayer != null) {
            if (audioPlayer.isPlaying()) {
                audioPlayer.pausePlayback();
                isAudioPlaying = false;
                audioWasPlaying = true;
            }
        }
    }

    /**
     * stopPlayback, unlike pause, releases VideoView's player, so the stream has to be set again
     * by the next showVideo.
     */
    private void pauseVideo() {
        if (videoView != null) {
            if (videoView.isPlaying()) {
                videoView.stopPlayback();
                isVideoPlaying = false;
                videoWasPlaying = true;
            }
        }
    }

    /**
     * Glide loads the image center-cropped without a fade, shows no_data_pic until it arrives, and
     * caches the downloaded data on disk.
     */
    public void loadImage(ImageView view, String url) {
        Glide.with(this)
                .load(url)
                .centerCrop()
                .dontAnimate()
                .placeholder(R.mipmap.no_data_pic)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(view);
    }

    /**
     * Dispatches on the request URL through AppUtils.isSameUrl, and the loading view is hidden for
     * every reply. A detail reply is stored and bound. Add and cancel replies show the server
     * message and then set the collect button's state, which is the only place that state changes
     * after binding.
     */
    @Override
    public void onRequestSuccess(String requestUrl, ResponseStatus status, String requestTag, Object parseResult, Object customData) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://gallery-app.example/api/art/detail", requestUrl)) {
            detail = (ExhibitionDetailResult) parseResult;
            bindDetail();
        } else if (AppUtils.isSameUrl("http://gallery-app.example/api/collection/add", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            AppUtils.showToast(this, result.msg);
            collectButton.setSelected(true);
        } else if (AppUtils.isSameUrl("http://gallery-app.example/api/collection/cancel", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            AppUtils.showToast(this, result.msg);
            collectButton.setSelected(false);
        }
    }

    @Override
    public void onRequestFailure(String requestUrl, ResponseStatus status, String requestTag, Object parseResult, Object customData) {
        loadingView.hide();
        if (AppUtils.isSameUrl("http://gallery-app.example/api/art/detail", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            AppUtils.showToast(this, result.msg);
        } else if (AppUtils.isSameUrl("http://gallery-app.example/api/collection/add", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            AppUtils.showToast(this, result.msg);
        } else if (AppUtils.isSameUrl("http://gallery-app.example/api/collection/cancel", requestUrl)) {
            BaseResult result = (BaseResult) parseResult;
            AppUtils.showToast(this, result.msg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.iv_collect:
                loadingView.show();
                // The current selected state picks the request: a selected button sends cancel,
                // otherwise add. The button itself flips only when the reply succeeds.
                if (collectButton.isSelected()) {
                    requestData(ActivityIntents.cancelCollectIntent(this, ArtDetailActivity.class, artId));
                    break;
                } else {
                    requestData(ActivityIntents.addCollectIntent(this, ArtDetailActivity.class, artId));
                    break;
                }
            case R.id.iv_share:
                // Does nothing until detail and detail.shareinfo have loaded.
                if (detail == null || detail.shareinfo == null) {
                    break;
                }
                ShareContent shareContent = new ShareContent();
                shareContent.setTitle(detail.shareinfo.title);
                shareContent.setDesc(detail.shareinfo.desc);
                shareContent.setUrl(detail.shareinfo.url);
                shareContent.setImageUrl(detail.shareinfo.imgurl);
                if (shareDialog != null) {
                    shareDialog.showShare(shareContent);
                }
                break;
            // Opens the picture viewer with a one-item list holding the top image and position 1.
            case R.id.iv_top:
                ArrayList<String> imageList = new ArrayList<String>();
                imageList.add(detail.toppic);
                Intent toppicIntent =  new Intent(context, ShowMultiPictureActivity.class);
                toppicIntent.putExtra("position", 1);
                toppicIntent.putExtra("imageUrlArray", imageList);
                startActivity(toppicIntent);
                break;
            case R.id.iv_back_exhibit:
                Intent exhibitIntent = new Intent();
                exhibitIntent.setClass(context, ExhibitDetailActivity.class);
                // Opens the exhibit detail flagged with "isComBanner"; onEventMainThread later
                // finishes this screen when an ExhibitDetailBackEvent carrying "true" arrives.
                exhibitIntent.putExtra("exhibitid", detail.exhibitid);
                exhibitIntent.putExtra("isComBanner", "true");
                startActivity(exhibitIntent);
                break;
            case R.id.iv_audio:
                Log.e("time",detail.audiotime+"");
                // audiotime arrives as a string of seconds and is parsed to an int for message 5.
                sendAudioMessage(detail.audiourl, Integer.valueOf(detail.audiotime));
                break;
            case R.id.iv_video:
                sendVideoMessage(detail.videourl);
                break;
            case R.id.iv_three_d:
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                intent.putExtra("url", detail.threedimensionalurl);
                startActivity(intent);
                break;
            case R.id.iv_control:
                // Resumes only if the flag says paused and the VideoView is really idle, and
                // pauses only if it is really playing. This keeps the icon and flag from drifting
                // out of step with the view.
                if (!isVideoPlaying) {
                    if (videoView != null && !videoView.isPlaying()) {
                        videoView.start();
                        videoControlButton.setImageResource(R.mipmap.btn_video_stop);
                        isVideoPlaying = true;
                        // Progress updates are restarted on every resume, since an earlier ticker
                        // may have ended during a long pause.
                        startProgressUpdates();
                        videoWasPlaying = false;
                    }
                } else if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                    videoControlButton.setImageResource(R.mipmap.btn_video_play);
                    isVideoPlaying = false;
                }
                break;
            case R.id.iv_close:
                hideVideo();
                break;
            case R.id.iv_big_or_small:
                // Entering fullscreen requests landscape and sets FLAG_FULLSCREEN; leaving
                // requests portrait and sets FLAG_FORCE_NOT_FULLSCREEN under the same mask.
                if (false == isFullscreen) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                isFullscreen = !isFullscreen;
                // The display size read here sets the new view size, keeping the video's aspect
                // ratio with integer arithmetic.
                int width = getWindowManager().getDefaultDisplay().getWidth();
                int height = getWindowManager().getDefaultDisplay().getHeight();
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
                // Leaving fullscreen fits the width: with a width of 1080 and a 1920x1080 video,
                // the height is 1080*1080/1920 = 607. Entering fullscreen fits the height: with a
                // height of 1080, the width is 1920*1080/1080 = 1920, centred horizontally.
                if (!isFullscreen) {
                    layoutParams.width = width;
                    layoutParams.height = videoHeight * width / videoWidth;
                } else {
                    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
                    layoutParams.width = videoWidth * height / videoHeight;
                    layoutParams.height = height;
                }
                videoView.setLayoutParams(layoutParams);
                break;
            case R.id.iv_audio_close:
                stopAudio();
                break;
            case R.id.iv_audio_control:
                // Mirrors the video control: resumes only when both the flag and the player say
                // paused, and pauses only when the player is playing.
                if (!isAudioPlaying) {
                    if (audioPlayer != null && !audioPlayer.isPlaying()) {
                        audioPlayer.start();
                        audioControlButton.setImageResource(R.mipmap.btn_audio_stop);
                        isAudioPlaying = true;
                        if (audioWasPlaying) {
                            audioWasPlaying = false;
                        }
                    }
                } else if (audioPlayer != null && audioPlayer.isPlaying()) {
                    audioControlButton.setImageResource(R.mipmap.btn_audio_play);
                    audioPlayer.pause();
                    isAudioPlaying = false;
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化ShareSDK
        ShareSDK.initSDK(this);
        shareDialog = new ShareDialog(this, R.style.ShareDialogStyle);

        setContentView(R.layout.ac_art_detail);

        initViews();
        initPlayerViews();
        loadDetail();
        initAudioPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CollectResponseEvent responseEvent = new CollectResponseEvent();
        responseEvent.id = artId;
        responseEvent.type = 2;

        if (collectButton.isSelected()) {
            responseEvent.isCollect = true;
            EventBus.getDefault().post(responseEvent);
        } else {
            responseEvent.isCollect = false;
            EventBus.getDefault().post(responseEvent);
        }

        if (audioPlayer != null) {
            audioPlayer.release();
        }
    }

    //接收返回的ExhibitDetailBackEvent
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ExhibitDetailBackEvent event) {
        if (event != null) {
            if (event.isComBanner.equals("true")) {
                finish();
            }
        }
    }

    @Override
    protected void onPause() {
        // Pairs the StatService page pause with the matching resume hook below.
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }


    /**
     * Turns milliseconds into h:mm:ss, with negatives clamped to zero; 3725000 ms becomes 3725 s
     * and shows as "1:02:05".
     */
    static String formatTime(int millis) {
        int total = Math.max(0, millis / 1000);
        return String.format("%d:%02d:%02d", total / 3600, total / 60 % 60, total % 60);
    }

    /** 4 shows the video (data "url"), 5 plays the narration ("url", "duration" in s), 6 and 7 refresh the video and audio times. */
    static class UiHandler extends Handler {
        /**
         * The weak reference keeps queued messages from holding a destroyed activity; messages
         * that arrive after it is gone or while it is finishing are dropped.
         */
        private final java.lang.ref.WeakReference<ArtDetailActivity> ref;

        UiHandler(ArtDetailActivity activity) {
            super(android.os.Looper.getMainLooper());
            ref = new java.lang.ref.WeakReference<ArtDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ArtDetailActivity a = ref.get();
            if (a == null || a.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 4:
                    a.showVideo(msg.getData().getString("url"));
                    break;
                case 5:
                    a.audioTotalTime.setText(formatTime(msg.getData().getInt("duration") * 1000));
                    a.playAudio(msg.getData().getString("url"));
                    break;
                case 6:
                    // Message 6 sets the bar to the position in milliseconds, which matches the
                    // maximum set from the duration when the video was prepared.
                    a.videoCurTime.setText(formatTime(a.videoView.getCurrentPosition()));
                    a.videoSeekBar.setProgress(a.videoView.getCurrentPosition());
                    break;
                case 7:
                    // Message 7 only updates the time text; the audio bar is moved through the
                    // seek bar AudioPlayer received.
                    if (a.audioPlayer != null && a.audioPlayer.mediaPlayer != null) {
                        a.audioCurTime.setText(formatTime(a.audioPlayer.mediaPlayer.getCurrentPosition()));
                    }
                    break;
            }
        }
    }

    /**
     * Seeks only when the user releases the thumb, so dragging does not trigger a stream of seeks;
     * progress is in milliseconds because the bar's maximum is audioDuration.
     */
    static class AudioSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final ArtDetailActivity a;

        AudioSeekListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (a.audioPlayer != null && a.audioPlayer.mediaPlayer != null) {
                a.audioPlayer.mediaPlayer.seekTo(seekBar.getProgress());
                a.handler.sendEmptyMessage(7);
            }
        }
    }

    static class VideoSeekListener implements SeekBar.OnSeekBarChangeListener {
        private final ArtDetailActivity a;

        VideoSeekListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        /**
         * Seeks the video to the released thumb position in milliseconds and posts 6 at once, so
         * the time text does not wait for the next tick.
         */
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            a.videoView.seekTo(seekBar.getProgress());
            a.handler.sendEmptyMessage(6);
        }
    }

    /**
     * onPrepared replaces the spinner with the controls, shows the total time from the duration in
     * milliseconds and marks the narration as playing.
     */
    static class AudioPlayerCallback implements AudioPlayer.Callback {
        private final ArtDetailActivity a;

        AudioPlayerCallback(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onPrepared(int duration) {
            a.audioLoading.setVisibility(View.GONE);
            a.audioControls.setVisibility(View.VISIBLE);
            a.audioTotalTime.setText(formatTime(duration));
            a.isAudioPlaying = true;
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }
    }

    /**
     * Each progress report only posts 7, so the text refresh always runs on the main thread.
     */
    static class AudioProgressListener implements AudioPlayer.ProgressListener {
        private final ArtDetailActivity a;

        AudioProgressListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onProgress(int position, int duration) {
            a.handler.sendEmptyMessage(7);
        }
    }

    /**
     * At the end the narration is rewound to 0 and the control shows the play icon, so the next
     * tap replays it from the start.
     */
    static class AudioCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
        private final ArtDetailActivity a;

        AudioCompletionListener(ArtDetailActivity a) {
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

    /** Refreshes the video time twice a second while it plays; ends after 10 s without playback. */
    static class ProgressTicker extends Thread {
        private final ArtDetailActivity a;

        ProgressTicker(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void run() {
            int idle = 0;
            // idle counts consecutive 500 ms ticks without playback, so 20 ticks is 10 s; any
            // playing tick resets it to 0. An interrupt ends the thread at once.
            while (!a.isFinishing() && idle < 20) {
                if (a.videoView.isPlaying()) {
                    idle = 0;
                    a.handler.sendEmptyMessage(6);
                } else {
                    idle++;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * Same loop as ProgressTicker but watches the audio player and posts message 7.
     */
    static class AudioProgressTicker extends Thread {
        private final ArtDetailActivity a;

        AudioProgressTicker(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void run() {
            int idle = 0;
            while (!a.isFinishing() && idle < 20) {
                if (a.audioPlayer != null && a.audioPlayer.isPlaying()) {
                    idle = 0;
                    a.handler.sendEmptyMessage(7);
                } else {
                    idle++;
                }
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * Leaves the control button visible with the play icon so the user can start the video again.
     */
    static class VideoCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
        private final ArtDetailActivity a;

        VideoCompletionListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onCompletion(android.media.MediaPlayer mp) {
            a.isVideoPlaying = false;
            a.videoControlButton.setImageResource(R.mipmap.btn_video_play);
            a.videoControlButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener.
     */
    static class VideoErrorListener implements android.media.MediaPlayer.OnErrorListener {
        private final ArtDetailActivity a;

        VideoErrorListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public boolean onError(android.media.MediaPlayer mp, int what, int extra) {
            a.videoLoading.setVisibility(View.GONE);
            a.isVideoPlaying = false;
            a.videoControlButton.setImageResource(R.mipmap.btn_video_play);
            AppUtils.showToast(a, "视频无法播放");
            return true;
        }
    }

    /**
     * Records the video size used by the fullscreen maths, sets the seek bar's maximum to the
     * duration in milliseconds and reveals every control.
     */
    static class VideoPreparedListener implements android.media.MediaPlayer.OnPreparedListener {
        private final ArtDetailActivity a;

        VideoPreparedListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onPrepared(android.media.MediaPlayer mp) {
            a.videoLoading.setVisibility(View.GONE);
            a.videoWidth = mp.getVideoWidth();
            a.videoHeight = mp.getVideoHeight();
            a.videoSeekBar.setMax(mp.getDuration());
            a.videoTotalTime.setText(formatTime(mp.getDuration()));
            a.isVideoPlaying = true;
            a.videoControlButton.setVisibility(View.VISIBLE);
            a.closeButton.setVisibility(View.VISIBLE);
            a.fullscreenButton.setVisibility(View.VISIBLE);
            a.videoSeekBar.setVisibility(View.VISIBLE);
            a.videoCurTime.setVisibility(View.VISIBLE);
            a.videoTotalTime.setVisibility(View.VISIBLE);
        }
    }

    /** A tap on the video shows or hides its controls. */
    static class VideoClickListener implements View.OnClickListener {
        private final ArtDetailActivity a;

        VideoClickListener(ArtDetailActivity a) {
            this.a = a;
        }

        @Override
        public void onClick(View v) {
            // The control button's visibility decides the new state for all six controls, so they
            // always show or hide together.
            int visibility = a.videoControlButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            a.videoControlButton.setVisibility(visibility);
            a.closeButton.setVisibility(visibility);
            a.fullscreenButton.setVisibility(visibility);
            a.videoSeekBar.setVisibility(visibility);
            a.videoCurTime.setVisibility(visibility);
            a.videoTotalTime.setVisibility(visibility);
        }
    }
}
