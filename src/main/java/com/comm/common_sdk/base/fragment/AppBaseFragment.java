/*
 * Base for tab fragments that builds its view from getBindView or getLayoutId, passes it to
 * setupView once created, and runs lazyFetchData the first time the fragment resumes. The base
 * framework's component, initData and setData hooks are left empty here. The rest are hooks with
 * no-op or simple defaults. The host stores a scroll listener, switches tabs through the
 * initCurrentData overloads, which all end in initCurrentData(int), and routes the back key
 * through toKeyCodeBack.
 */
package com.comm.common_sdk.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.jess.arms.base.BaseFragment;

import unnamed.AppComponent;
import unnamed.Destroyable;

/**
 * Base of the main page's tab fragments: its view comes from getBindView() or the layout of getLayoutId(), is set up
 * in setupView(), and its data is fetched the first time the tab is shown (lazyFetchData). The main page calls
 * initCurrentData() when it switches to the tab and hands over a scroll listener and back-key handling.
 */
public abstract class AppBaseFragment<P extends Destroyable> extends BaseFragment<P> {

    /** Scroll state of the fragment's list (to show or hide the main page's float ads). */
    public interface ScrollStateListener {
        void scrollStateChanged(int newState);
    }

    /** Result of the back key inside a tab: go back to the first tab, or stay. */
    public interface KeyBackListener {
        void onBack();

        void onBackCancel();
    }

    protected ScrollStateListener mMainCallback;
    /**
     * Kept per fragment instance and not saved to the bundle. A recreated fragment fetches again,
     * while a view recreated on the same instance does not.
     */
    private boolean dataFetched = false;

    public abstract int getLayoutId();

    public abstract void setupView(View view);

    public abstract void lazyFetchData();

    /** A binding's root view, or null to inflate getLayoutId(). */
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getBindView(inflater, container);
        // A null binding root together with a layout id of 0 leaves the view null. The layout is
        // inflated without attaching; the container adds it.
        if (view == null && getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before the call, so a lazyFetchData that throws is not retried on a
        // later resume.
        if (!dataFetched) {
            dataFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    public void setMainCallback(ScrollStateListener callback) {
        mMainCallback = callback;
    }

    public ScrollStateListener getMainCallback() {
        return mMainCallback;
    }

    public String getCurrentPageId() {
        return "";
    }

    /** The tab became the current one. */
    public void initCurrentData(int type) {
    }

    public void initCurrentData(int type, @Nullable String source) {
        initCurrentData(type);
    }

    public void initCurrentData(@Nullable String publishDate, @Nullable String id, boolean autoPlay) {
        // The date, id and autoPlay are dropped here; subclasses that need them override this
        // overload.
        initCurrentData(0);
    }

    /** Statistics: this tab was resumed coming from the page pageId. */
    public void onStatisticResume(String pageId, String elementContent) {
    }

    public void updateNetwork(boolean isConnected, boolean changed) {
    }

    /** Back key in this tab: by default go back to the first tab. */
    public void toKeyCodeBack(KeyBackListener listener) {
        // With a null listener the back key does nothing here.
        if (listener != null) {
            listener.onBack();
        }
    }
}
