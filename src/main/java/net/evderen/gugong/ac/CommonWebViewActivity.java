/*
 * Shows one web page inside the app. onCreate reads the url, title and code extras, initViews sets
 * up the WebView and its clients, and loadUrl queues the load on the WebView itself. The back
 * arrow and the hardware back key walk the WebView history before closing the screen, while the
 * close label finishes at once. The inner clients share the pageError flag, which decides in
 * onPageFinished whether the title extra is shown. onDestroy detaches and destroys the WebView and
 * stops the share SDK that onCreate started.
 */
package net.evderen.gugong.ac;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.evderen.framework.http.RequestType;
import com.baidu.mobstat.StatService;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.view.ShareDialog;
import net.evderen.gugong.web.ActivityWebViewClient;

/**
 * 通用网页界面<br />
 * */
public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener {
	WebView webView;
	private TextView closeButton;
	private TextView shareButton;
	private TextView titleView;
	private ImageView backButton;
	private String content;
	/**
	 * Set by onReceivedError and read by onPageFinished; nothing in this class clears it, so after
	 * one failed load later finished pages also skip the title.
	 */
	private boolean pageError;
	private String title;
	/**
	 * Optional extra; onCreate turns a missing value into an empty string.
	 */
	private String code;
	private ShareDialog shareDialog;
	private ProgressBar progressBar;
	String url;
	

	/**
	 * UI页面加载网页
	 */
	private void loadUrl(final String url) {
		
		// A null url loads nothing. Otherwise the load is posted to the WebView's queue, so it
		// runs after onCreate has returned.
		if (url != null) {
			webView.post(new LoadUrlTask(this, url));
		}
		
	}

	private void initViews() {
		// If the dialog cannot be built, the error is printed and shareDialog stays null;
		// onKeyDown and onDestroy check for null before using it.
		try {
			shareDialog = new ShareDialog(this, R.style.ShareDialogStyle);

		} catch (Exception e) {
			e.printStackTrace();
		}
		backButton = (ImageView) findViewById(R.id.iv_back);
		webView = (WebView) findViewById(R.id.webView);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		closeButton = (TextView) findViewById(R.id.tv_close);
		shareButton = (TextView) findViewById(R.id.tvShare);
		titleView = (TextView) findViewById(R.id.tv_title);
		closeButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		

		WebSettings webSettings = webView.getSettings();
		// TEXT_AUTOSIZING exists only from KitKat on, so older releases use NARROW_COLUMNS.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		} else {
			webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		}
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setJavaScriptEnabled(true);

		// html 5
		webSettings.setDomStorageEnabled(true);
		webSettings.setAllowContentAccess(true);
		webSettings.setAllowFileAccess(true);
		// These two setters exist from API 16 on. There, scripts in file pages can reach neither
		// other files nor other origins.
		if (android.os.Build.VERSION.SDK_INT >= 16) {
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setAllowFileAccessFromFileURLs(false);
		}	
		
		// The stock agent is read first and kept as the suffix, giving "PalaceMuseum/<versionName>
		// <stock agent>".
		String agent = "PalaceMuseum/" + AppUtils.getVersionName(this) + " " + webSettings.getUserAgentString();
		webSettings.setUserAgentString(agent);

		// Both clients are inner classes, so their callbacks write straight into this activity's
		// views and pageError.
		webView.setWebViewClient(new CommonWebViewClient(this));
		webView.setWebChromeClient(new CommonWebChromeClient());
		webView.addJavascriptInterface(new JsInterface(), "local_obj");

	}

	/**
	 * Each press steps back one page; the screen closes only when there is no history left.
	 */
	private void goBack() {
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			finish();
		}
	}


	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.iv_back) {// 后退
			goBack();
		} else if (v.getId() == R.id.tvShare) {// 分享
			if (shareDialog != null) {				
              
			}

		} else if (v.getId() == R.id.tv_close) {// 关闭
			finish();
		} 

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		// Started here and stopped in onDestroy, so the share SDK lives as long as this screen.
		ShareSDK.initSDK(this);
		
		setContentView(R.layout.ac_common_webview);

		Intent intent = getIntent();
		url = intent.getStringExtra("url");
		content = intent.getStringExtra("content");
		code = intent.getStringExtra("code");
		title = intent.getStringExtra("title");
		if (code == null) {
			code = "";
		}
		
		initViews();
		loadUrl(url);
		// When isFlush is true, result code 100 is set at creation. Nothing later in this class
		// changes it, so the caller receives it however the screen is closed.
		boolean isFlush = intent.getBooleanExtra("isFlush", false);
		if (isFlush){
			setResult(100);
		}
		

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ShareSDK.stopSDK(this);
		if(shareDialog!=null && shareDialog.isShowing()){
			shareDialog.dismiss();
		}
		try {
			// 移除并销毁webview
			if (webView != null) {
				// The WebView is removed from its parent before removeAllViews and destroy. Any
				// failure here is only printed.
				if (webView.getParent() != null) {
					((ViewGroup) webView.getParent()).removeView(webView);
				}
				webView.removeAllViews();
				webView.destroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean superFlag = false;
		
		// The back key is always consumed: it closes an open share dialog first, and otherwise
		// goes through goBack.
		if (keyCode == KeyEvent.KEYCODE_BACK){			
			if(shareDialog!=null && shareDialog.isShowing()){
				shareDialog.dismiss();
			}else{
				goBack();
			}
			superFlag = true;
		} else {
			superFlag = super.onKeyDown(keyCode, event);
		}
		return superFlag;
	}

	class CommonWebChromeClient extends WebChromeClient {

		@Override
		public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
			return super.onConsoleMessage(consoleMessage);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			Log.i("test", "progress:" + newProgress);
			progressBar.setVisibility(View.VISIBLE);
			progressBar.incrementProgressBy(newProgress);
			// Each call shows the bar and adds newProgress to it. At 100 the bar is reset to 0 and
			// hidden, and the close label is hidden too.
			if (newProgress == 100) {
				progressBar.setProgress(0);
				progressBar.setVisibility(View.GONE);
				closeButton.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Object handed to page scripts under the name local_obj in initViews.
	 */
	public class JsInterface {        
       
	}

	class CommonWebViewClient extends ActivityWebViewClient {

		public CommonWebViewClient(Activity activity) {
			super(activity);
		}

		@SuppressLint("NewApi")
		@Override
		public void onPageFinished(WebView view, String url) {
			try{
				// An empty title extra or an earlier error leaves the title view as it was;
				// otherwise the title extra is shown. Every path here hides the share label.
				if (pageError || TextUtils.isEmpty(title)) {

					shareButton.setVisibility(View.GONE);

				} else {
					Log.e("1111111111111111111", "111111111111111111111111111"+title);

					titleView.setText(title);
					shareButton.setVisibility(View.GONE);
				}
			}catch(Exception e){
				e.printStackTrace();
				try{
				shareButton.setVisibility(View.GONE);
				}catch(Exception e2){
					e2.printStackTrace();
				}
			}

		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			// Marks the load as failed, so onPageFinished skips the title.
			pageError = true;
			shareButton.setVisibility(View.GONE);
		}

	}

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

	@Override
	public void onRequestSuccess(String responseURL, RequestType type, String result, Object obj,
			Object handler) {
	}

	@Override
	public void onRequestFailure(String responseURL, RequestType type, String result, Object obj,
			Object handler) {
	}

	/**
	 * Holds the activity and url. run reads activity.webView when it executes and does nothing if
	 * that is null.
	 */
	static class LoadUrlTask implements Runnable {
		private final CommonWebViewActivity activity;
		private final String url;

		LoadUrlTask(CommonWebViewActivity activity, String url) {
			this.activity = activity;
			this.url = url;
		}

		@Override
		public void run() {
			if (activity.webView != null) {
				activity.webView.loadUrl(url);
			}
		}
	}
}
