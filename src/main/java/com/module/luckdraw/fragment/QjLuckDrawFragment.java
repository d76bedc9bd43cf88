/*
 * Luck-draw tab fragment that fills the base class's web-view host with a page built from the app
 * host plus a fixed path. It inflates its data-binding layout in getBindView. initData lets the
 * base class create and load the web view, then styles the status bar and inserts the web view
 * into the layout's container. Resume also sets the page id and reports a show event, and
 * initCurrentData reloads the page.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBinding;
import com.taldalin.tianqi.R;

import unnamed.AppComponent;
import unnamed.AppInfo2;
import unnamed.Destroyable;
import unnamed.ImmersiveUtils;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

public class QjLuckDrawFragment extends QjBaseLuckDrawFragment<Destroyable> {

    /**
     * Set in getBindView; initData dereferences it, so getBindView must run before initData.
     */
    private QjFragmentLuckdrawBinding binding = null;
    private FragmentActivity mActivity;


    public QjLuckDrawFragment() {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setupView(@Nullable View bindView) {
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = QjFragmentLuckdrawBinding.inflate(inflater);
        return binding.getRoot();

    }

    @Override
    public int getLayoutId() {

        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Calls the base first so the web view exists before addWebView; otherwise addWebView
        // would find a null wrapper and add nothing.
        super.initData(savedInstanceState);
        mActivity = getActivity();
        // The variable holds the transparent color resource, which is passed as the status bar
        // color with 0 as the third argument.
        int white = getResources().getColor(R.color.transparent);
        StatusBarHelper.setStatusBarColor(mActivity, white, 0);
        ImmersiveUtils.applyImmersive(mActivity, true, true);

        addWebView(binding.luckdrawWebviewLlyt);

    }

    @Override
    @Nullable
    public String getPageSource() {
        return null;
    }

    @Override
    @Nullable
    public ComponentActivity getCurActivity() {
        return requireActivity();
    }

    @Override
    public String getUrl() {
        // Appends a fixed decoded path to the current host; the base class calls this on init and
        // on every resume, so a host change is picked up on the next resume.
        return AppInfo2.getHost() + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The base resume runs first and reloads the page before the page id is set and the show
        // event is sent.
        super.onResume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();

    }

    @Override
    public void onStatisticResume(String pageId, String sourcePageId) {
        // Overwrites pageId on the shared LUCK_DRAW_TAB object before reporting the tab click, so
        // that object keeps the last page id for any other reader.
        QjMainTabItem qjMainTabItem = QjMainTabItem.LUCK_DRAW_TAB;
        qjMainTabItem.pageId = pageId;
        QjStatisticHelper.tabClick(qjMainTabItem);
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }


    @Override
    public void initCurrentData(int interval) {
        // Ignores the interval and reloads the last loaded URL; this does nothing if the web view
        // was never created or the URL is empty.
        reload();

    }

}
