/*
 * Each constant is copied from R.id when the class loads. The field names are the ones binding
 * code refers to, so renaming one here breaks those references while the R id stays the same.
 * Neither class can be instantiated.
 */
package com.taldalin.tianqi;

/** ButterKnife's R2: the view ids that @BindView annotations name, as constants of R. */
public final class R2 {
    private R2() {
    }

    public static final class id {
        public static final int airFifteenDayChart = R.id.air_fifteen_day_chart;
        public static final int fifteenForecastItem = R.id.air_quality_fifteen_forecast_item;
        public static final int llFifteenDayWeather = R.id.ll_fifteen_day_weather;
        public static final int llFifteen = R.id.ll_fifteen;
        public static final int tvModelTitle = R.id.tv_model_title;
        public static final int llFifteenClickView = R.id.ll_fifteen_click_view;
        public static final int flTextlineAd = R.id.fl_textline_ad;

        private id() {
        }
    }
}
