/*
 * Shopping tab fragment that shows the page from AppInfo2.getShoppingUrl inside the web view set
 * up by its base class. The layout comes from the view binding built in getBindView. initData
 * first lets the base create the web view, then makes the status bar transparent and immersive,
 * and places the web view in the binding's container. Tab selection through initCurrentData and
 * TsReloadEvent posts both call reload, and onResume records a page id and a show statistic.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsReloadEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjShoppingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.shopping.databinding.QjFragmentShoppingBinding;
import com.taldalin.tianqi.R;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.AppInfo2;
import unnamed.Destroyable;
import unnamed.ImmersiveUtils;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;

public class QjShoppingFragment extends QjBaseShoppingFragment<Destroyable> {

    private FragmentActivity mActivity;
    private QjFragmentShoppingBinding binding = null;

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept because initData later reads its shoppingWebviewLlyt container, so
        // initData depends on getBindView having run first.
        binding = QjFragmentShoppingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setupView(@Nullable View view) {
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getUrl() {

        return AppInfo2.getShoppingUrl();
    }

    @Override
    public void initCurrentData(int showIndex) {

        reload();
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {

        // requireActivity throws when the fragment is not attached; that case is turned into a
        // null return, as the annotation allows.
        try {
            return requireActivity();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before addWebView, because the wrapper it creates is what addWebView attaches;
        // in the other order, addWebView would return without adding anything.
        super.initData(savedInstanceState);

        mActivity = getActivity();

        StatusBarHelper.setStatusBarColor(mActivity, getResources().getColor(R.color.transparent), 0);
        ImmersiveUtils.setImmersive(mActivity, true, true);

        addWebView(binding.shoppingWebviewLlyt);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjShoppingStatisticHelper.goodsMallChiShow();
    }

    @Override
    public void onStatisticResume(String pageId, String pageTitle) {
        // Stores the page id on the shared tab item before reporting the click, so the statistic
        // carries the id passed in.
        QjMainTabItem.SHOPPING_TAB.pageId = pageId;
        QjStatisticHelper.tabClick(QjMainTabItem.SHOPPING_TAB);
    }

    /*
     收到刷新事件时重新加载页面
     */
     @Subscriber(mode = ThreadMode.MAIN)
    public void reloadEvent(TsReloadEvent event) {

         reload();
     }
}
