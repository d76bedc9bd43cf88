/*
 * Shows a ranking image that arrives as a Base64 string and passes lifecycle and activity-result
 * events on to ShareHelper. start() puts the string in a static field and launches the activity
 * from the application context. initData() then reads and clears that field, decodes the string,
 * rounds the bitmap's corners and shows it. If there is no bitmap or no bound image view, it shows
 * a centred toast and finishes instead. Because of this static hand-off, start() must run before
 * the activity initialises, and a second start() before that point replaces the first string.
 */
package com.taldalin.weather.business.rank;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.taldalin.tianqi.R;
import com.taldalin.weather.app.QjMainApp;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.BitmapDecoder;
import unnamed.BitmapRounder;
import unnamed.ShareHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ToastUtils2;

public class QjRankingShareActivity extends BaseActivity {
    @BindView
    public ImageView ivSharePic;

    @BindView
    public ImageView qq;

    @BindView
    public ImageView wx;

    @BindView
    public ImageView pyy;

    @BindView
    public ImageView iv_close;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final
    String[] PERMISSIONS_STORAGE = {};
    /**
     * Holds the decoded bitmap, then the rounded copy that the image view shows.
     */
    private Bitmap mBitmap;

    /**
     * Carries the Base64 image from start() to initData() outside the Intent; whatever was stored
     * last is what the next initialisation reads.
     */
    private static String sBitmap64;

    public static void start(String bitmap64) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        sBitmap64 = bitmap64;
        // Needed because the launch uses the application context rather than an activity, and
        // Android requires a new task in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String bitmap64 = sBitmap64;
        // Cleared straight after reading so the static field does not keep the string alive after
        // it has been used.
        sBitmap64 = null;
        mBitmap = BitmapDecoder.decodeBase64(bitmap64);
        // Both failure cases take the same path: a toast, then finish() and return, so nothing
        // below runs without a bitmap and a bound view.
        if (mBitmap == null || ivSharePic == null) {
            ToastUtil.showCenterToast(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            finish();
            return;
        } else {
            // The corner radius is given as 14 dp and converted to pixels for this device before
            // rounding; the rounded result replaces mBitmap.
            mBitmap = BitmapRounder.roundCorners(mBitmap, ToastUtils2.dpToPx(this, 14f));
            ivSharePic.setImageBitmap(mBitmap);
        }
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick
    public void click(View view) {

    }

    private void shareContent(int type) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The superclass handles the result first, then ShareHelper gets the same request and
        // result codes.
        ShareHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // ShareHelper is told about each pause right after the superclass handles it.
        ShareHelper.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the storage request code are examined; any other request code is
        // ignored here.
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                int grantResults2 = grantResults[1];
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause(): ShareHelper is told about each resume after the superclass handles
        // it.
        ShareHelper.onResume(this);
    }

}
