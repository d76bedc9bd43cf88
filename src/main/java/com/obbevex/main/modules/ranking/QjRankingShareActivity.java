/*
 * Shows a ranking image handed over as a string and forwards lifecycle and activity results to
 * ShareHelper. start stores the string in the static sBitmap64 and launches the activity from the
 * application context. initData reads and clears that string, decodes it with BitmapDecoder,
 * rounds its corners and displays it; if decoding fails, it shows a toast and finishes.
 * shareContent shows a toast and returns when no network is available.
 */
package com.obbevex.main.modules.ranking;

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
import com.obbevex.main.app.QjMainApp;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.BitmapDecoder;
import unnamed.BitmapRounder;
import unnamed.ShareHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ToastUtils2;
import unnamed.CommonUtils;

/**
 * 分享
 */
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
    /**
     * Holds the decoded bitmap, replaced by its rounded-corner copy once that is made in initData.
     */
    private Bitmap mBitmap;

    /**
     * Static hand-off between start and initData, so it carries only one pending image at a time;
     * a second start before initData overwrites the first.
     */
    private static String sBitmap64;

    /**
     * Request code that onRequestPermissionsResult matches against.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final String[] PERMISSIONS_STORAGE = {
       };

    /**
     * Static entry point that needs no caller context; the string must be set before startActivity
     * so initData can read it.
     */
    public static void start(String bitmp64) {
        Intent intent = new Intent(QjMainApp.getContext(), QjRankingShareActivity.class);
        QjRankingShareActivity.sBitmap64 = bitmp64;
        // Needed because the launch goes through the application context, which has no task of its
        // own to start the activity in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        QjMainApp.getContext().startActivity(intent);
    }

    @OnClick
    public void click(View view) {
    }

    /**
     * 分享内容
     */
    private void shareContent(int type) {
        // Without a network connection, shows a centred toast with the no-network message and
        // returns at once.
        if (!CommonUtils.isNetworkAvailable(this)) {
            ToastUtil.showCenterToast(getResources().getString(R.string.xt_share_no_network_hint));
            return;
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_ranking_share;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read-and-clear means a later launch that bypasses start gets null and takes the
        // toast-and-finish path instead of reusing an old image.
        String tmp = sBitmap64;
        sBitmap64 = null;
        Bitmap bitmap = BitmapDecoder.decode(tmp);

        mBitmap = bitmap;
        // Also checks ivSharePic because the view may not be bound; a failed decode or a missing
        // view both end in the toast and finish.
        if(mBitmap != null && ivSharePic != null) {
            // The 14 dp radius is converted to pixels for this screen's density before rounding.
            mBitmap = BitmapRounder.roundCorners(mBitmap, ToastUtils2.dpToPx(this, 14.0F));
            ivSharePic.setImageBitmap(mBitmap);
        } else {
            ToastUtil.showCenterToast(StringDecoder.getString(new byte[]{
            }, new byte[]{
            }));
            finish();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after super so ShareHelper sees each result the base class receives.
        ShareHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause so ShareHelper is told whenever this screen comes to or leaves the
        // foreground.
        ShareHelper.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        ShareHelper.onPause(this);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 权限申请结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                }
        }
    }
    

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        // The content view comes from BindingViewFactory, given this activity and the saved state.
        return BindingViewFactory.create(this, savedInstanceState);
    }
}
