/*
 * Keeps the attached context and activity and sends framework requests through HttpEngine. It
 * takes every NetResponseBaseEvent from the default EventBus but passes to the two empty hooks,
 * which subclasses override, only events whose fromId is this fragment's class name.
 */
package net.evderen.gugong.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evderen.framework.event.NetResponseBaseEvent;
import com.evderen.framework.http.HttpEngine;
import com.evderen.framework.http.HttpRequest;
import com.evderen.framework.http.ResponseStatus;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the older fragments: requests go through the framework's engine; answers for this
 * fragment come back to onRequestSuccess / onRequestFailure.
 */
public class BaseFragment extends Fragment {

    protected Activity activity;
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy; the two calls must stay paired, as
        // EventBus rejects a second registration of the same object.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void startRequest(HttpRequest request) {
        // Uses the context saved in onAttach, so call it only after the fragment is attached.
        HttpEngine.getInstance(context).execute(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetResponse(NetResponseBaseEvent event) {
        // Matching is by class name, so two added instances of one class both get the same answer;
        // isAdded drops answers for a fragment that is not added.
        if (event.fromId == null || !event.fromId.equals(getClass().getName()) || !isAdded()) {
            return;
        }
        if (event.status == ResponseStatus.SUCCESS) {
            onRequestSuccess(event.requestUrl, event.status, event.desc, event.result, event.tag);
        } else {
            onRequestFailure(event.requestUrl, event.status, event.desc, event.result, event.tag);
        }
    }

    public void onRequestSuccess(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }

    public void onRequestFailure(String url, ResponseStatus status, String msg, Object result, Object tag) {
    }
}
