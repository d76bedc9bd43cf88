/*
 * Hosts a single QjVoiceFragment inside frame_content. Its two constructor arguments are read from
 * intent extras, and the first is parsed as an Integer. A fragment is added only when the
 * container is empty, so a recreated activity keeps the one the fragment manager restored.
 */
package com.module.voicenew.activity;

import android.os.Build;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.voicenew.databinding.QjActivityVoiceBinding;
import com.module.voicenew.fragment.QjVoiceFragment;
import com.taldalin.tianqi.R;

import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

@Route(path = "/voicenew/VoiceNewActivity")
public class QjVoiceActivity extends BaseBusinessActivity<QjActivityVoiceBinding> {
    private void addFragment() {
        try{
            String mLatForLocation = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            String mLocType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));

            // Integer.valueOf throws on a null or non-numeric extra; the catch below swallows it,
            // leaving the container empty.
            QjVoiceFragment voiceFragment = QjVoiceFragment.getInstance(Integer.valueOf(mLatForLocation),mLocType);
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(R.id.frame_content, voiceFragment);
            // API 24 and above commit synchronously; older versions queue the transaction. Both
            // ignore saved-state loss.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                ft.commitNowAllowingStateLoss();
            } else {
                ft.commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        StatusBarHelper.applyStatusBar(this);
        // After recreation the fragment manager already restored the fragment, and adding again
        // would stack a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.frame_content) == null) {
            addFragment();
        }
    }
}
