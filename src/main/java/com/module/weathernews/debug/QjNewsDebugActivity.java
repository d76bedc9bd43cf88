/*
 * Hosts one news fragment: initData configures the shared NewsFragmentManager singleton, records a
 * tracking event, starts a preload on a background thread through that same singleton, and
 * schedules replaceFragment 2000 ms later. Setup has to run first, because both the preload and
 * the later swap read the singleton's state. Nothing joins the preload thread to the delayed swap,
 * so the fragment is fetched after two seconds whether or not the preload has finished.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.taldalin.tianqi.R;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.DelayedTaskUtils;
import unnamed.EventTracker2;
import unnamed.NamedThread;
import unnamed.NewsFragmentManager;
import unnamed.StringDecoder;

public class QjNewsDebugActivity extends BaseBusinessPresenterActivity {

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout must contain R.id.fragment_container, the container that replaceFragment
        // swaps the manager's fragment into.
        return R.layout.qj_activity_news_debug;
    }

    private void replaceFragment() {

        Fragment curFragment = NewsFragmentManager.getInstance().getFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, curFragment);
        // commitNow on N and above runs the transaction at once. Allowing state loss keeps the
        // delayed callback from throwing IllegalStateException if it fires after the activity
        // saved its state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fragmentTransaction.commitNowAllowingStateLoss();
        } else {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come before the preload and the delayed swap, since both rely on the manager being
        // configured here.
        NewsFragmentManager.getInstance().setup(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        NewsFragmentManager.getInstance().setupExtras(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventTracker2.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Preload on a named background thread
        NamedThread.named(new NamedThread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread and passes the activity itself as the context.
                NewsFragmentManager.getInstance().preload(QjNewsDebugActivity.this, 0);
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})).start();
        // Runs on a fixed 2000 ms timer rather than on a signal from the preload, so a slow
        // preload may still be in progress when the fragment is swapped in.
        DelayedTaskUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                replaceFragment();
            }
        }, 2000);
    }
}
