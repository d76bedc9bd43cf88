/*
 * Standalone feedback screen. It inflates a page layout, places a new QjFeedBackView in the
 * feedback_view container, then binds the title-bar fields with ButterKnife. Submit clicks and
 * activity results are forwarded to that form view, and the back arrow closes the page.
 */
package com.obbevex.main.modules.feedback.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.obbevex.main.modules.feedback.mvp.widght.QjFeedBackView;
import com.taldalin.tianqi.R;

/** The feedback page on its own: a title bar over the feedback form (text, photos, contact), which submits itself. */
public class QjFeedBackActivity extends AppCompatActivity {
    public EditText editReason;
    public EditText editInfo;
    public RelativeLayout btnSubmit;
    public RecyclerView gv;
    public TextView tvNums;
    public ImageView backIv;
    public LinearLayout mLayoutQQGroup;
    private QjFeedBackView feedBackView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qj_activity_feedback_page);
        // The form view must exist before a submit click or an activity result arrives, because
        // both are forwarded to it with no null check.
        feedBackView = new QjFeedBackView(this);
        ((FrameLayout) findViewById(R.id.feedback_view)).addView(feedBackView);
        ButterKnife.bind(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            feedBackView.onClick(view);
        } else if (view.getId() == R.id.commtitle_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request and result codes are forwarded; the result Intent is not passed on to
        // the form.
        feedBackView.onActivityResult(requestCode, resultCode);
    }
}
