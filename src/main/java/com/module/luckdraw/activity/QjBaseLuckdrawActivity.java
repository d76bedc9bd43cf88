/*
 * Shared base for the luck-draw pages: it owns one web view wrapper, loads the URL each subclass
 * supplies through getUrl, and forwards lifecycle events and JavaScript callbacks to it.
 * Subclasses must call super.initView before addWebView, because the wrapper exists only once
 * initWebView has run. A back request coming from the page finishes the activity.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;

import unnamed.JsBaseCallback;
import unnamed.StringDecoder;
import unnamed.WebViewWrapper;
import unnamed.WebViewProvider;

public abstract class QjBaseLuckdrawActivity<T extends ViewDataBinding> extends BaseBusinessActivity<T> implements JsBaseCallback {

    /**
     * Null until initWebView runs. The lifecycle and callback methods check for null, but
     * addWebView assumes it is already set.
     */
    private WebViewWrapper mWebInterface = null;

    public void addWebView(ViewGroup viewGroup){
        if (viewGroup == null) {
            return;
        }

        ViewGroup.LayoutParams webLayoutParams = new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        viewGroup.addView(mWebInterface.getWebView(),webLayoutParams);
    }
    @Override
    public void initView() {
        initWebView();
    }


    // 初始化WebView
    public void initWebView() {
        mWebInterface = WebViewProvider.getInstance().createWebView(this);
        mWebInterface.setWebAppCallback(this);
        // getUrl is called only here, once per initView, so the address reflects the intent extras
        // at that moment.
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mWebInterface.loadUrl(url);
    }

    public abstract String getUrl();
    /**
     * Sends a callback id and payload to the page through the wrapper, and does nothing before
     * initWebView has run.
     */
    public void jsCallback(String id, String data) {
        if(mWebInterface!= null){
            mWebInterface.jsCallback(id,data);
        }
    }


    /**
     * Reached from the web layer through JsBaseCallback; every operate value closes the activity.
     */
    @Override
    public void onActivityBack(int operate) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mWebInterface != null){
            mWebInterface.onDestroy();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if(mWebInterface != null){
            mWebInterface.onPause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(mWebInterface != null){
            mWebInterface.onResume();
        }
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public @Nullable ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public abstract String getPageSource();
}
