/*
 * Reports ad impressions as custom statistic events, capped per stored period. A string kept in
 * QjMmkvU is compared with the current city code; when they differ, the new code is stored and two
 * int entries are set to zero. A running total is then incremented and reported up to 30. If the
 * bean's motivating value matches a decoded marker, a second counter is handled the same way up to
 * 20.
 */
package com.component.statistic.helper;

import com.comm.ads.callback.bean.OsAdStatisticBean;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.mmkv.QjMmkvU;

import java.util.HashMap;

import unnamed.CityCodeProvider;
import unnamed.Logger3;
import unnamed.StringDecoder;

public class QjAdStatistic {

    /**
     * 广告展示
     */
    public static void adShow(OsAdStatisticBean osAdStatisticBean) {
        if (osAdStatisticBean == null) {
            return;
        }

        //值变化时重置计数
        String currentTime = CityCodeProvider.getCityCode();
        String time = QjMmkvU.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!currentTime.equals(time)) {
            Logger3.debug(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMmkvU.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTime);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }

        int allCount = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
        // The counter is written back only inside this branch. Once it reaches 30, a later call
        // computes 31, reports nothing and leaves 30 stored until the reset branch clears it.
        if (allCount <= 30) {
            Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + allCount);

            HashMap<String, Object> properties = new HashMap();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), allCount);
            QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);


            QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), allCount);
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(osAdStatisticBean.getAdMotivating())) {
            //激励视频
            int motCount = QjMmkvU.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
            // Same pattern with a cap of 20: a stored 19 becomes 20 and is reported, but at 20 the
            // next value of 21 is dropped and not stored.
            if (motCount <= 20) {
                Logger3.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + motCount);

                HashMap<String, Object> properties = new HashMap();
                properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), motCount);
                QjStatistic.Companion.onCustom(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);

                QjMmkvU.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), motCount);
            }
        }
    }

}
