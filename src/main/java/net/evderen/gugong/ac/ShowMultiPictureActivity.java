/*
 * Pages through full-screen images. Each URL in the imageUrlArray extra gets its own ImageFragment
 * sized to the screen width, the fragments go to ImagePagerAdapter, and the pager opens at the
 * position extra. A label shows "current - total" and onPageSelected keeps it up to date.
 */
package net.evderen.gugong.ac;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;

import com.evderen.framework.http.RequestType;
import com.evderen.viewlibs.MyTextView;

import java.util.ArrayList;
import java.util.List;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;
import net.evderen.gugong.adapter.ImagePagerAdapter;
import net.evderen.gugong.fragment.BaseFragment;
import net.evderen.gugong.fragment.ImageFragment;
import net.evderen.gugong.util.AppUtils;
import net.evderen.gugong.view.HackyViewPager;

/**
 * 滑动查看图片
 *
 */
public class ShowMultiPictureActivity extends BaseActivity implements ViewPager.OnPageChangeListener{
	
	private final String tag = "ShowMultiPictureActivity";
	private ArrayList<String> imageUrls;
	private int startPosition;
	private int displayWidth;
	private HackyViewPager pager;
	private MyTextView pageNumView;

	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ac_multi_show_picture);
		
		// position defaults to 0; imageUrlArray is expected from the caller, as its size is read
		// right below.
		startPosition = getIntent().getIntExtra("position", 0);	
		imageUrls = getIntent().getStringArrayListExtra("imageUrlArray");
		displayWidth = AppUtils.getScreenWidth(context);
		pager = (HackyViewPager)findViewById(R.id.vpImages);
		pageNumView = (MyTextView)findViewById(R.id.tvPageNum);
		List<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
		for(int i=0; i<imageUrls.size(); i++){
			ImageFragment fragment = new ImageFragment();
			fragment.setImage(imageUrls.get(i), displayWidth);
			fragmentList.add(fragment);
		}
		ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(),fragmentList);
		pager.addOnPageChangeListener(this);
		pager.setAdapter(adapter);
		pager.setCurrentItem(startPosition);	
		// The label is filled only when there is more than one image, and an out-of-range start
		// shows page 1. For example, position 2 of 5 images gives "3 - 5".
		if(imageUrls.size() > 1){
			if(startPosition>=0 && startPosition<imageUrls.size()){
				pageNumView.setText((startPosition+1) + " - " + imageUrls.size());
			}else{
				pageNumView.setText("1" + " - " + imageUrls.size());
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
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	
	}
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	
		
	}
	@Override
	public void onPageSelected(int position) {
		// Pages count from 0 and the label from 1, so page 0 of 4 shows "1 - 4".
		pageNumView.setText((position+1) + " - " + imageUrls.size());
		
	}



}
