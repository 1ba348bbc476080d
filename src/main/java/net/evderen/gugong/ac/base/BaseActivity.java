/*
 * Sends HttpRequests through HttpEngine and turns the resulting EventBus response events into
 * overridable callbacks on the main thread. The activity is registered on the default EventBus
 * from onCreate to onDestroy. An event reaches the callbacks only if its fromId equals this
 * activity's runtime class name. While the activity is resumed, a receiver listens for a broadcast
 * whose action is that same class name and passes the PushMessage it carries to PushHandler.
 */
package net.evderen.gugong.ac.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.evderen.framework.event.NetDownloadResponseEvent;
import com.evderen.framework.event.NetResponseBaseEvent;
import com.evderen.framework.http.HttpEngine;
import com.evderen.framework.http.HttpRequest;
import com.evderen.framework.http.RequestType;
import com.evderen.framework.http.ResponseStatus;

import net.evderen.gugong.model.PushMessage;
import net.evderen.gugong.push.PushHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older screens: sends requests through the framework's engine and hands each answer
 * meant for this screen to the callbacks under every name the screens override.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Set to this in onCreate, so it is null only before onCreate runs.
     */
    protected Context context;
    private BroadcastReceiver pushReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // Paired with the unregister in onDestroy, so events stop arriving once the activity is
        // destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MyReceiver sends a foreground push to the top activity under its class name.
        pushReceiver = new PushReceiver();
        // getClass() gives the runtime subclass, so each screen listens on its own action name,
        // and only while it is between onResume and onPause.
        IntentFilter filter = new IntentFilter(getClass().getName());
        // Not exported, so only broadcasts sent from inside this app reach the receiver.
        ContextCompat.registerReceiver(this, pushReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the field after unregistering means a later onPause without a new onResume does
        // not unregister the same receiver again.
        if (pushReceiver != null) {
            unregisterReceiver(pushReceiver);
            pushReceiver = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void request(HttpRequest request) {
        HttpEngine.getInstance(this).execute(request);
    }

    /**
     * Same as request; kept so subclasses can use either name.
     */
    public void requestData(HttpRequest request) {
        request(request);
    }

    public void sendRequest(HttpRequest request) {
        request(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetResponse(NetResponseBaseEvent event) {
        // Events with a null fromId, events sent for another class, and events arriving while the
        // screen is finishing are all dropped.
        if (event.fromId == null || !event.fromId.equals(getClass().getName()) || isFinishing()) {
            return;
        }
        // A download that succeeds with progress below 100 only reports progress, for example
        // progress 40 calls onDownloadProgress(url, 40, tag) and stops here. At 100, or on
        // failure, the event falls through to the normal callbacks.
        if (event instanceof NetDownloadResponseEvent && event.status == ResponseStatus.SUCCESS
                && ((NetDownloadResponseEvent) event).progress < 100) {
            onDownloadProgress(event.requestUrl, ((NetDownloadResponseEvent) event).progress, event.tag);
            return;
        }
        RequestType type = RequestType.of(event.status);
        // A success calls three hooks in this order and a failure calls four, so a subclass that
        // overrides more than one is called once for each.
        if (event.status == ResponseStatus.SUCCESS) {
            onRequestSuccess(event.requestUrl, event.status, event.desc, event.result, event.tag);
            onRequestSuccess(event.requestUrl, type, event.desc, event.result, event.tag);
            onSuccess(event.requestUrl, event.status, event.desc, event.result, event.tag);
        } else {
            onRequestFailure(event.requestUrl, event.status, event.desc, event.result, event.tag);
            onRequestFailure(event.requestUrl, type, event.desc, event.result, event.tag);
            onRequestFailed(event.requestUrl, event.status, event.desc, event.result, event.tag);
            onFailure(event.requestUrl, event.status, event.desc, event.result, event.tag);
        }
    }

    /**
     * Every callback below is empty, so a subclass overrides only the ones it needs.
     */
    public void onRequestSuccess(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }

    public void onRequestSuccess(String url, RequestType type, String msg, Object result, Object tag) {
    }

    public void onSuccess(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }

    public void onRequestFailure(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }

    public void onRequestFailure(String url, RequestType type, String msg, Object result, Object tag) {
    }

    public void onRequestFailed(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }

    public void onFailure(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }

    public void onDownloadProgress(String url, int progress, Object tag) {
    }

    /**
     * Nothing in this class calls this hook.
     */
    public void onLoad(boolean isLoadMore) {
    }

    /**
     * A non-static inner class, so it holds the enclosing activity, which is passed to
     * PushHandler.
     */
    class PushReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context c, Intent intent) {
            // The extra must be a PushMessage. Any other Serializable type under "msg" throws
            // ClassCastException, and a missing extra is ignored.
            PushMessage message = (PushMessage) intent.getSerializableExtra("msg");
            if (message != null) {
                // A new handler is made for each push, and the message is queued with what 0 and
                // the PushMessage as obj.
                PushHandler handler = new PushHandler(BaseActivity.this, null);
                handler.sendMessage(handler.obtainMessage(0, message));
            }
        }
    }
}
