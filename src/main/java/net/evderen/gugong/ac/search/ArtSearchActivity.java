/*
 * Shows a search box for one exhibition's artworks and hands the typed keyword to a results
 * screen. The exhibition id arrives as the "exhibitid" intent extra and is kept in a field. When
 * Enter is released, the id is forwarded to the results screen with the keyword. The cancel icon
 * just closes the screen, and the network callbacks the base class requires do nothing here.
 */
package net.evderen.gugong.ac.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.evderen.framework.http.ResponseStatus;

import net.evderen.gugong.R;
import net.evderen.gugong.ac.base.BaseActivity;

public class ArtSearchActivity extends BaseActivity implements View.OnClickListener {
    String exhibitId;
    private ImageView cancelButton;
    EditText searchInput;
    private void initViews() {
        searchInput= (EditText) findViewById(R.id.et_art_search);
        cancelButton= (ImageView) findViewById(R.id.tv_cancel);

        // May be null if the launching intent carries no such extra; it is passed on unchanged to
        // the results screen.
        exhibitId=getIntent().getStringExtra("exhibitid");
        searchInput.setOnKeyListener(new SearchKeyListener(this));
        cancelButton.setOnClickListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because its findViewById lookups need the
        // inflated views.
        setContentView(R.layout.ac_art_search);
        initViews();
    }

    @Override
    public void onRequestSuccess(String api, ResponseStatus status, String message, Object response, Object tag) {

    }

    @Override
    public void onRequestFailure(String api, ResponseStatus status, String message, Object response, Object tag) {

    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id == R.id.tv_cancel){
            finish();
        }
    }


    /** Enter (key up) with text opens the results for this exhibition. */
    static class SearchKeyListener implements View.OnKeyListener {
        private final ArtSearchActivity activity;

        SearchKeyListener(ArtSearchActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
            // Other keys return false, so normal typing still reaches the EditText.
            if (keyCode != android.view.KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            // The Enter down event is consumed too, since true is returned below, but only the up
            // event acts, so one press launches the search once.
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                String text = activity.searchInput.getText().toString().trim();
                if (!text.isEmpty()) {
                    android.content.Intent intent = new android.content.Intent(activity,
                            net.evderen.gugong.ac.exhibit.ArtSearchResultActivity.class);
                    intent.putExtra("keyword", text);
                    intent.putExtra("exhibitid", activity.exhibitId);
                    activity.startActivity(intent);
                    // Finishing takes the search screen off the stack, so Back from the results
                    // skips it. Blank or whitespace-only input consumes Enter and does nothing.
                    activity.finish();
                }
            }
            return true;
        }
    }
}
