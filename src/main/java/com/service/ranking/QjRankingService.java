/*
 * Declares an ARouter provider for ranking lists; createRankingView binds its view to a
 * LifecycleOwner, the opening calls each take their own TaskCallback, and setRankingListener
 * registers a separate RankingCallback.
 */
package com.service.ranking;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.RankingCallback;
import unnamed.TaskCallback;

/**
 * 榜单服务
 *
 */
public interface QjRankingService extends IProvider {

    void initRanking(Context context);

    View createRankingView(Context context, LifecycleOwner owner);

    void setRankingListener(RankingCallback taskCallback);

    void refreshRanking(ComponentActivity activity);

    void openRankingDetail(ComponentActivity activity, TaskCallback taskCallback, String rankingId, String imgUrl);

    void openRankingPage(ComponentActivity activity, TaskCallback taskCallback, String content);
}
