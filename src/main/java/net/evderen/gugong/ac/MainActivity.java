/*
 * Hosts the four main tabs in one container. switchTab shows the wanted fragment, creating it on
 * first use, then hides the other three in a second transaction; currentTab records the visible
 * one. On a fresh start, onCreate forwards any jump extras to a detail or web screen and any push
 * message to PushHandler. onNewIntent repeats the push step for later intents. The back key exits
 * only when it is pressed twice within two seconds.
 */
package net.evderen.gugong.ac;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.evderen.framework.http.RequestType;
import com.baidu.mobstat.StatService;

import java.util.ArrayList;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.ac.exhibit.ArtDetailActivity;
import net.evderen.gugong.ac.exhibit.ExhibitDetailActivity;
import net.evderen.gugong.fragment.BaseFragment;
import net.evderen.gugong.fragment.ExhibitFragment;
import net.evderen.gugong.fragment.MainDaolanFragment;
import net.evderen.gugong.fragment.MineFragment;
import net.evderen.gugong.model.PushMessage;
import net.evderen.gugong.push.PushHandler;
import net.evderen.gugong.util.AppUtils;

public class MainActivity extends BaseActivity {

	private FragmentManager fragmentManager;
	private RadioGroup tabGroup;
	private String currentTab;
	/**
	 * Time of the last back press that showed the toast. It starts at 0, so the first press always
	 * shows the toast.
	 */
	private long lastBackPressTime = 0;
	/**
	 * Stops a fast further press from running finish and killProcess again.
	 */
	private boolean exiting = false;

	private void initViews() {
		tabGroup = (RadioGroup) findViewById(R.id.main_radioGroup);
		switchTab("main_exhibit");
	}

	private void initListeners() {
		tabGroup.setOnCheckedChangeListener(new TabCheckedChangeListener(this));
	}
	
	/**
	 * 处理跳转参数
	 * */
	private void handleJumpIntent(){
		Intent intent = getIntent();
		String jumpType = intent.getStringExtra("jumpType");
		String jumpInfo = intent.getStringExtra("jumpInfo");
		// Both extras must be non-empty, and an unknown jumpType opens nothing. The splash
		// screen's ad click supplies these extras.
		if (!TextUtils.isEmpty(jumpType) && !TextUtils.isEmpty(jumpInfo)) {
			if ("1".equals(jumpType)) {//藏品
				Intent i = new Intent(this, ExhibitDetailActivity.class);
				i.putExtra("exhibitid", jumpInfo);
				startActivity(i);
			} else if ("2".equals(jumpType)) {//艺术
				Intent i = new Intent(this, ArtDetailActivity.class);
				i.putExtra("artid", jumpInfo);
				startActivity(i);
			} else if ("3".equals(jumpType)) {//自定义链接
				Intent i = new Intent(this, CommonWebViewActivity.class);
				i.putExtra("url", jumpInfo);
				startActivity(i);
			}
		}
    }
	
	private void handlePushMessage(){
		
		Intent intent = getIntent(); 
		if(intent != null){
			PushMessage message = (PushMessage) intent.getSerializableExtra("msg");
			if(message != null){
				PushHandler pushHandler = new PushHandler(this,null);
				// The PushMessage is handed to a PushHandler as message 0, with the PushMessage as
				// its object.
				pushHandler.sendMessage(pushHandler.obtainMessage(0,message));
			}	
		}
		
	}


	void showFragment(Fragment fragment, String tag) {
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.show(fragment);
		transaction.commit();
		// currentTab is set here or in addFragment; switchTab compares against it to return early.
		currentTab = tag;
	}

	/**
	 * 选择一个Tab
	 */
	public void switchTab(String tag) {
		// Re-selecting the visible tab does nothing.
		if (tag.equals(currentTab)) {
			return;
		}
		ArrayList<String> hideTagList = new ArrayList<String>();
		if (tag.equals("main_exhibit")) {
			hideTagList.add("main_daolan");
			hideTagList.add("main_search");
			hideTagList.add("main_mine");
		} else if (tag.equals("main_daolan")) {
			hideTagList.add("main_exhibit");
			hideTagList.add("main_search");
			hideTagList.add("main_mine");
		} else if (tag.equals("main_search")) {
			hideTagList.add("main_exhibit");
			hideTagList.add("main_daolan");
			hideTagList.add("main_mine");
		} else if (tag.equals("main_mine")) {
			hideTagList.add("main_exhibit");
			hideTagList.add("main_daolan");
			hideTagList.add("main_search");
		}

		// The fragment manager keeps fragments by tag, so a tab opened before is shown again
		// rather than rebuilt.
		Fragment f = fragmentManager.findFragmentByTag(tag);
		if (f != null) {
			showFragment(f, tag);
		} else {
			addFragment(tag);
		}
		hideFragments(hideTagList);

	}

	/**
	 * 隐藏列表中的Fragment
	 */
	void hideFragments(ArrayList<String> hideTagList) {

		if (hideTagList == null || hideTagList.size() <= 0) {
			return;
		}

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		for (int i = 0; i < hideTagList.size(); i++) {
			String tag = hideTagList.get(i);
			Fragment fragment = fragmentManager.findFragmentByTag(tag);
			// Tabs never opened have no fragment yet and are skipped.
			if (fragment != null) {
				transaction.hide(fragment);
			}
		}
		transaction.commit();

	}

	void addFragment(String tag) {
		BaseFragment fragment = null;
		if (tag.equals("main_exhibit")) {// 藏品
			fragment = new ExhibitFragment();
		} else if (tag.equals("main_daolan")) {// 导览地图
			fragment = new MainDaolanFragment();
		} else if (tag.equals("main_search")) {// 搜索
			fragment = new net.evderen.gugong.fragment.search.SearchFragment();
		} else if (tag.equals("main_mine")) {// 我的
			fragment = new MineFragment();
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.add(R.id.fl_container, fragment, tag);
		transaction.commit();
		currentTab = tag;
	}

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);
		// Jump and push extras are acted on only when there is no saved state, so a recreated
		// activity does not open them again. The push step runs after fragmentManager is set.
		if (state == null) {
			handleJumpIntent();
		}
		setContentView(R.layout.ac_main);
		fragmentManager = getSupportFragmentManager();			
		if (state == null) {
			handlePushMessage();
		}
		// initViews selects the exhibit tab before the listener is attached.
		initViews();
		initListeners();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean superFlag = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
		} else {
			superFlag = super.onKeyDown(keyCode, event);
		}
		return superFlag;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean flag = false;
		// Only the first down event of a back press is taken here; key repeats and the up event go
		// to the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			handleBackPress();
			flag = true;
		} else {
			flag = super.dispatchKeyEvent(event);
		}
		return flag;
	}

	public void handleBackPress() {
		// For example, presses at 0 s and 1.5 s exit the app. Presses at 0 s and 2.5 s show the
		// toast twice, and the second press restarts the two-second window.
		if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
			AppUtils.showToast(this, "再按一次退出程序");
			lastBackPressTime = System.currentTimeMillis();
			exiting = false;
		} else {
			if (!exiting) {
				exiting = true;
                finish();
				// After finish, the whole process is ended.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	}

	@Override
	public void onRequestFailure(String responseURL, RequestType type, String result, Object obj,
			Object handler) {

	}

	@Override
	public void onRequestSuccess(String responseURL, RequestType type, String result, Object obj,
			Object handler) {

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
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent comes first because handlePushMessage reads getIntent.
		setIntent(intent);
		handlePushMessage();
		
	}

	/** The tabs in the order of the group's buttons: exhibitions, guide map, search, mine. */
	static class TabCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
		private static final String[] TAGS = {"main_exhibit", "main_daolan", "main_search", "main_mine"};
		private final MainActivity activity;

		TabCheckedChangeListener(MainActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			// The checked button's position among the group's children picks the tag; an id that
			// is not found gives -1 and is ignored.
			int index = group.indexOfChild(group.findViewById(checkedId));
			if (index >= 0 && index < TAGS.length) {
				activity.switchTab(TAGS[index]);
			}
		}
	}
}
