/*
 * Base fragment that hosts a web view created by WebViewProvider, loads the address a subclass
 * returns from getUrl, and passes pause, resume and destroy on to the wrapper. initData runs
 * initWebView, and the wrapper exists only after that. Until then, addWebView and reload return
 * without doing anything. The fragment registers itself as the page's JS callback, and a request
 * from the page to go back closes the host activity.
 */
package com.taldalin.weather.webview.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.JsBaseCallback;
import unnamed.StringDecoder;
import unnamed.WebViewProvider;
import unnamed.WebViewWrapper;

public abstract class QjBaseWebViewFragment<P extends Destroyable> extends AppBaseFragment<P> implements JsBaseCallback {
    private WebViewWrapper mWebInterface = null;
    private String mURL;

    public void reload() {
        // The wrapper is still null before initData, or when creating it threw.
        if(mWebInterface == null) {
            return;
        }

        // Reloads the address kept by initWebView. An empty address is skipped.
        if(!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

    public abstract String getUrl();

    public void addWebView(ViewGroup parentView) {

        // The wrapper's view is attached with MATCH_PARENT on both axes, so it fills parentView.
        if (parentView == null || mWebInterface == null)
            return; // 返回可为null，注意判空
        ViewGroup.LayoutParams lP = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        parentView.addView(mWebInterface.getWebView(), lP);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public void initWebView() {
        // Any exception while creating or loading is only printed. If loading failed after
        // creation, mWebInterface can be set even though no page loaded.
        try {
            mWebInterface = WebViewProvider.getInstance().createWebView(requireActivity());
            mWebInterface.setWebAppCallback(this);
            // mURL is kept so reload can load the same address later.
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {

                new Throwable(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public void onActivityBack(int step) {
        // step is not used: any back request from the page finishes the whole activity.
        requireActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            mWebInterface.onResume();
        }
    }

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract String getPageSource();

    @Override
    public abstract void setData(Object data);

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);
}
