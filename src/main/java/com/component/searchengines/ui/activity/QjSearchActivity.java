/*
 * Screen that sends a typed keyword to QjGaoDeSearchManager when the search button is tapped.
 * onCreate inflates the layout and then calls setUpMap, which makes this activity the click
 * listener for both buttons and looks up the text field. searchText is therefore null until
 * onCreate has run. The search callback only writes a log line.
 */
package com.component.searchengines.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.taldalin.tianqi.R;

import unnamed.Logger3;
import unnamed.StringDecoder;

public class QjSearchActivity extends FragmentActivity implements View.OnClickListener {

    private AutoCompleteTextView searchText;
    private String keyWord = "";

    /**
     * Returns the trimmed text, or an empty string when the field or its text is null or holds
     * only whitespace. For example, "  rain " gives "rain" and "   " gives "".
     */
    public static String checkEditText(EditText editText) {
        if (editText != null && editText.getText() != null
                && !(editText.getText().toString().trim().equals(""))) {
            return editText.getText().toString().trim();
        }
        return "";
    }

    private void searchButton() {
        // keyWord is overwritten on each tap, and the search is issued even when the result is an
        // empty string.
        keyWord = checkEditText(searchText);
        QjGaoDeSearchManager.getInstance().search(keyWord, list -> {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    private void nextButton() {

    }

    private void setUpMap() {
        findViewById(R.id.searchButton).setOnClickListener(this);
        findViewById(R.id.nextButton).setOnClickListener(this);
        searchText = findViewById(R.id.keyWord);
    }

    @Override
    public void onClick(View view) {
        // The click is handed to the AppLog tracker before the id check, so it is recorded
        // whichever branch runs.
        Tracker.onClick(view);
        if (view.getId() == R.id.searchButton) {
            searchButton();
        } else if (view.getId() == R.id.nextButton) {
            nextButton();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.qj_activity_search);
        setUpMap();
    }
}
