package com.obbevex.main.modules.feedback.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.main.modules.feedback.mvp.widght.QjFeedBackView;

/** The feedback page on its own: the feedback form (text, photos, contact), which submits itself. */
public class QjFeedBackActivity extends AppCompatActivity {
    private QjFeedBackView feedBackView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedBackView = new QjFeedBackView(this);
        setContentView(feedBackView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        feedBackView.onActivityResult(requestCode, resultCode);
    }
}
