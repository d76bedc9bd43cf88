/*
 * Declares an ARouter provider for the prize draw; hosts can show it as a dialog or embed it by
 * instantiating the returned Fragment class themselves.
 */
package com.service.luckdraw;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 抽奖服务
 *
 */
public interface QjLuckDrawService extends IProvider {
    /**
     * Both arguments are nullable, so implementations must accept a missing activity or title.
     */
    void showLuckDrawDialog(@Nullable ComponentActivity activity, @Nullable String title);

    boolean isLuckDrawEnabled();

    Class<Fragment> getLuckDrawFragmentClass(Context context);

    void startLuckDraw(ComponentActivity activity, String prizeId, String drawType);

    boolean isDrawAvailable(String drawCode);
}
