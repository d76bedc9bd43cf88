package com.service.ranking;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Callbacks the ranking module asks of the app (found by route {@code /ranking_callback/server}).
 */
public interface QjRankingCallbackService extends IProvider {
}
