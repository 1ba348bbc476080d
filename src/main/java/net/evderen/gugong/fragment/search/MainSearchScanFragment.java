/*
 * Runs a QR scanner inside the fragment and looks up scanned codes on the server. Once the
 * activity exists, it places a zxing capture fragment in fl_container and prepares a beep and a
 * vibration. Every decode result, good or failed, goes through handleDecodeResult, which plays the
 * feedback and then either toasts an empty result or sends the text as a QR search. A successful
 * lookup opens the artwork detail screen for the returned artid. The capture fragment is removed
 * while this fragment is hidden and put back when it is shown.
 */
package net.evderen.gugong.fragment.search;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evderen.framework.http.ResponseStatus;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.IOException;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.exhibit.ArtDetailActivity;
import net.evderen.gugong.api.ActivityIntents;
import net.evderen.gugong.fragment.BaseFragment;
import net.evderen.gugong.model.QRCodeResult;
import net.evderen.gugong.util.AppUtils;

public class MainSearchScanFragment extends BaseFragment {

    @Bind(R.id.fl_container)
    FrameLayout flContainer;

    private CaptureFragment cameraFragment;
    private FragmentManager fragmentManager;

    // 震动盒
    private boolean vibrateEnabled;
    // 声音盒
    private boolean playBeep;
    private MediaPlayer mediaPlayer;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init zxing
        cameraFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(cameraFragment, R.layout.fragment_scan_camera);
        // scanCallback is a field initializer, so it already exists by this point.
        cameraFragment.setAnalyzeCallback(scanCallback);

        fragmentManager = getChildFragmentManager();
        // The tag "scan-camera" is how onHiddenChanged finds this fragment again.
        fragmentManager.beginTransaction().replace(R.id.fl_container, cameraFragment, "scan-camera").commit();
        // acquire sound & vibrator setting
        // playBeep
        playBeep = true;
        AudioManager audioService = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate ringer modes turn the beep off, while vibration stays on regardless.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // init MediaPlayer
        initBeep();
        // vibrate default enable
        vibrateEnabled = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_main_search_scan, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        // Nulling the field after release keeps playBeepAndVibrate from starting a released
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Looked up by tag rather than through cameraFragment, because hiding removes it from the
        // manager while the field still holds the instance.
        Fragment fragment = fragmentManager.findFragmentByTag("scan-camera");
        if (hidden) {
            if (fragment != null)
                fragmentManager.beginTransaction().remove(fragment).commit();
        } else {
            // The same instance set up in onActivityCreated is re-added instead of a new one.
            if (fragment == null && cameraFragment != null)
                fragmentManager.beginTransaction().replace(R.id.fl_container, cameraFragment, "scan-camera").commit();
        }
    }

    CodeUtils.AnalyzeCallback scanCallback = new ScanResultCallback(this);

    public void handleDecodeResult(String content, Bitmap bitmap) {
        // Feedback plays before the content is checked, so failed decodes beep and vibrate too.
        playBeepAndVibrate();
        if (TextUtils.isEmpty(content)) {
            // Reached both for an empty decode and for onAnalyzeFailed, which passes an empty
            // string.
            Toast.makeText(context, getString(R.string.scan_nodata), Toast.LENGTH_SHORT).show();
        } else {
            requestQrCode(content);
        }
    }

    private void requestQrCode(String content) {
        startRequest(ActivityIntents.searchQrCode(context, MainSearchScanFragment.class, content));
    }

    @Override
    public void onRequestSuccess(String api, ResponseStatus status, String message, Object response, Object tag) {
        if (AppUtils.isSameUrl("http://guide-app.example/api/search/qrcode", api)) {
            QRCodeResult result = (QRCodeResult) response;
            Intent intent = new Intent(context, ArtDetailActivity.class);
            // The scanned code's artid is the only extra the detail screen receives.
            intent.putExtra("artid", result.artid);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRequestFailure(String api, ResponseStatus status, String message, Object response, Object tag) {
        if (AppUtils.isSameUrl("http://guide-app.example/api/search/qrcode", api)) {
            // Here the message argument is shown, unlike the map fragment, which reads msg from
            // the response.
            AppUtils.showMessage(activity, message);
        }
    }

    private void playBeepAndVibrate() {
        // mediaPlayer is null when the ringer was not normal at setup or when preparing the sound
        // failed.
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrateEnabled) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // Vibrates for 200 milliseconds.
            vibrator.vibrate(200);
        }
    }

    private void initBeep() {
        if (playBeep && mediaPlayer == null) {
            // 此方法让音量按钮只控制多媒体音量
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            // 可以设定MediaPlayer播放的数据来源, 包括本地文件,应用
            // 程序中的Resource,
            AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep);

            // The raw resource is a slice of the app package, so its offset and length must be
            // passed along with the descriptor.
            try {
                // 用来指定播放器将会播放的文件
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // 关闭文件
                file.close();
                // 用来设定播放器的音量, leftVolume表示左声道音量,
                // rightVolume表示右声道音量
                mediaPlayer.setVolume(0.1f, 0.1f);
                // 用来准备播放音频
                mediaPlayer.prepare();
            } catch (IOException e) {
                // With the player dropped, later scans still vibrate but stay silent.
                mediaPlayer = null;
            }
        }
    }
    
    /**
     * Initialized at construction, before onActivityCreated calls initBeep, which reads it.
     */
    private final MediaPlayer.OnCompletionListener completionListener = new BeepCompletionListener(this);

    static class ScanResultCallback implements CodeUtils.AnalyzeCallback {
        private final MainSearchScanFragment fragment;

        ScanResultCallback(MainSearchScanFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            // Swaps the argument order to fit handleDecodeResult's content-then-bitmap signature.
            fragment.handleDecodeResult(result, mBitmap);
        }

        @Override
        public void onAnalyzeFailed() {
            // A failed decode is turned into an empty result, so the toast branch of
            // handleDecodeResult reports it.
            fragment.handleDecodeResult("", null);
        }
    }

    /** Rewinds the beep so the next scan plays it from the start. */
    static class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
        private final MainSearchScanFragment fragment;

        BeepCompletionListener(MainSearchScanFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.seekTo(0);
        }
    }
}
