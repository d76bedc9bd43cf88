/*
 * Registers a ranking callback service at the ARouter path /ranking_callback/server; its init does
 * nothing.
 */
package com.taldalin.weather.plugs;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.ranking.QjRankingCallbackService;

@Route(path = "/ranking_callback/server")
public class QjRankingCallbackServiceImpl implements QjRankingCallbackService {
    @Override
    public void init(Context context) {

    }
}
