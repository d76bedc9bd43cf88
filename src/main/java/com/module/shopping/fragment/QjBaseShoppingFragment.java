/*
 * Hosts a single web view whose address comes from the subclass's getUrl. initData creates the
 * wrapper through WebViewProvider, registers this fragment as its JavaScript callback and loads
 * the URL. addWebView must then be called with a container to show the page, and reload reads
 * getUrl again and loads it. Pause, resume and destroy are forwarded to the wrapper, and each
 * method that touches it returns quietly while it is null, for example before initData or after
 * creation failed.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.JsBaseCallback;
import unnamed.StringDecoder;
import unnamed.WebViewProvider;
import unnamed.WebViewWrapper;

public abstract class QjBaseShoppingFragment<P extends Destroyable> extends AppBaseFragment<P> implements JsBaseCallback {

    private String mURL;

    private WebViewWrapper mWebInterface = null;

    /**
     * Fetches the URL again on each call, so a changed address from getUrl takes effect; a null or
     * empty URL leaves the current page loaded.
     */
    public void reload() {

        if (null == mWebInterface) {
            return;
        }

        mURL = getUrl();

        if (!TextUtils.isEmpty(mURL)) {

            mWebInterface.loadUrl(mURL);

        }

    }

    public abstract String getUrl();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract String getPageSource();

    public void addWebView(ViewGroup gLayout) {

        if (null == gLayout || null == mWebInterface) {
            return;
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        gLayout.addView(mWebInterface.getWebView(), params);
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public void onActivityBack(int backType) {

        // Any back request from the web page closes the host activity, whatever backType is.
        requireActivity().finish();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initWebView();

    }

    @Override
    public abstract void setupFragmentComponent(@NonNull AppComponent appComponent);

    public void initWebView() {

        // Exceptions from creating or loading are printed and swallowed; if creation itself
        // failed, mWebInterface stays null and later calls become no-ops.
        try {
            mWebInterface = WebViewProvider.getInstance().createWebView(requireActivity());
            mWebInterface.setWebAppCallback(this);

            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            mWebInterface.loadUrl(mURL);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public abstract void setData(@Nullable Object data);


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != mWebInterface) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (null != mWebInterface) {

            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != mWebInterface) {

            mURL = getUrl();
            mWebInterface.onResume();
        }
    }

}
