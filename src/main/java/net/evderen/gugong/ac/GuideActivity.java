/*
 * Shows the ac_guide layout and nothing else; FlashActivity opens it through handler message 1001.
 */
package net.evderen.gugong.ac;

import android.app.Activity;
import android.os.Bundle;

import net.evderen.gugong.R;

public class GuideActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_guide);
	}

}
