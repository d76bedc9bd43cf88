/*
 * Hosts an H5 page full screen. onCreate builds a FrameLayout, adds a new OsWebViewWrapper filling
 * it and registers itself as the wrapper's JsBaseCallback. It then reads the url and title extras
 * that newIntent puts in and loads the url. Back presses walk the WebView history before leaving,
 * while the page's own back and activity-back requests always finish the activity. Resume, pause
 * and destroy are passed on to the wrapper after the activity's own handling.
 */
package com.jalriria.webview.web.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jalriria.webview.web.OsWebViewWrapper;

import unnamed.JsBaseCallback;

/**
 * A full-screen H5 page without a title bar: loads the url it is given in the app's web view, and
 * takes the page's JS answers ({@link #jsCallback}) and back/close requests.
 */
public class OsWebPageWithoutTitleActivity extends AppCompatActivity implements JsBaseCallback {
    public static final String EXTRA_URL = "web_url";
    public static final String EXTRA_TITLE = "web_title";

    private OsWebViewWrapper webView;
    private String url;

    /**
     * Both extras may be null; onCreate copes with either being missing.
     */
    public static Intent newIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, OsWebPageWithoutTitleActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        webView = new OsWebViewWrapper(this);
        // Set before loading, so the first page's bridge calls already find this host.
        webView.setWebAppCallback(this);
        root.addView(webView.getWebView(), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A missing intent or url extra gives null, which the wrapper's loadUrl ignores, so
        // nothing is loaded.
        url = getIntent() != null ? getIntent().getStringExtra(EXTRA_URL) : null;
        String title = getIntent() != null ? getIntent().getStringExtra(EXTRA_TITLE) : null;
        // Without a title extra, the activity's title is left unchanged.
        if (title != null) {
            setTitle(title);
        }
        webView.loadUrl(url);
    }

    /** Answers the page by calling its JS function. */
    public void jsCallback(String method, String params) {
        // webView is null before onCreate has built it, and calls made then are dropped.
        if (webView != null) {
            webView.jsCallback(method, params);
        }
    }

    public String getUrl() {
        return url;
    }

    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public String getPageSource() {
        // No page source is ever reported to the page.
        return null;
    }

    @Override
    public void onWebviewBack() {
        finish();
    }

    @Override
    public void onActivityBack(int index) {
        // The index is not used; any activity-back request just finishes this page.
        finish();
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links, two presses go back through the pages and a
        // third falls through to the default back handling.
        if (webView != null && webView.getRealWebView() != null && webView.getRealWebView().canGoBack()) {
            webView.getRealWebView().goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The activity's own teardown runs first, then the wrapper stops loading and destroys the
        // WebView.
        super.onDestroy();
        if (webView != null) {
            webView.onDestroy();
        }
    }
}
