/*
 * Base fragment that hosts a web page inside a container supplied by subclasses. initData creates
 * a web view wrapper through WebViewProvider, registers this fragment as its JavaScript callback
 * and loads the URL from getUrl. addWebView must be called after that to place the web view in a
 * layout. The wrapper follows the fragment lifecycle: resume reloads the URL and resumes the
 * wrapper, pause pauses it, and destroy releases it.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.JsBaseCallback;
import unnamed.StringDecoder;
import unnamed.WebViewProvider;
import unnamed.WebViewWrapper;

public abstract class QjBaseLuckDrawFragment<P extends Destroyable> extends AppBaseFragment<P> implements
    JsBaseCallback {

    /**
     * Null until initWebView assigns it; addWebView, reload and the lifecycle methods check for
     * null first, so a failed creation leaves the fragment without a page rather than crashing
     * there.
     */
    private WebViewWrapper mWebInterface = null;
    /**
     * Last URL passed to loadUrl; refreshed from getUrl on each resume.
     */
    private String mURL;

    public QjBaseLuckDrawFragment() {
        super();
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        initWebView();
    }

    //添加webview
    public void addWebView(ViewGroup wrapperLayout) {
        // Does nothing when either value is null, so it must run after initWebView for the page to
        // appear; the web view fills the container.
        if (wrapperLayout != null && mWebInterface != null) {
            ViewGroup.LayoutParams WVParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
            wrapperLayout.addView(mWebInterface.getWebView(), WVParams);
        }
    }

    public void initWebView() {
        try {
            // Exceptions from creating the wrapper, registering the callback, getUrl or loadUrl
            // are caught and only printed.
            mWebInterface = WebViewProvider.getInstance().createWebView(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                Throwable throwable = new Throwable(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onActivityBack(int index) {
        // Finishes the host activity, so this callback from the page closes the whole screen;
        // requireActivity throws if the fragment is not attached.
        FragmentActivity activity = requireActivity();
        activity.finish();
    }

    @Override
    public void onWebviewBack() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    /**
     * 重新加载页面
     */
    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        // Skips the load when the last URL is empty, so reload never requests an empty address.
        if (!TextUtils.isEmpty(mURL)) {
            mWebInterface.loadUrl(mURL);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mWebInterface != null) {
            // Fetches the URL again and reloads it on every resume, so a changed address from
            // getUrl is picked up each time the fragment returns.
            mURL = getUrl();
            mWebInterface.loadUrl(mURL);
            mWebInterface.onResume();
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
    public abstract String getPageSource();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    /**
     * Subclasses return the full address to open; it is read in initWebView and again on each
     * resume.
     */
    public abstract String getUrl();

    @Override
    public abstract void setData(@Nullable Object data);

}
