/*
 * Through these calls a city page reports its scrolling, fading alphas, load and refresh states,
 * current weather and located city to the home pager, and asks the pager for a fragment's state
 * and whether it is the current page.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

/**
 * What a city page tells the home pager, in the page's words (QjWeatherAdapter passes it on as a ChildScrollListener).
 */
public interface HomeScrollListener {

    void resetScroll();

    void scrollStateChanged(int newState);

    int getFragmentState(QjWeatherFragment fragment);

    boolean isCurrent(QjWeatherFragment fragment);

    void onAlphaChanged(float alpha);

    void onBottomAlphaChanged(float alpha);

    void onNewsTitleVisible(boolean isVisible);

    void setLoadState(int state);

    void setNetDataState(boolean isNetData);

    void onRefreshFinished(boolean isSuccess);

    void setAnimState(boolean isCache, int refreshState);

    void updateWeatherInfo(QjRealTimeWeatherBean realTimeBean);

    void updateLocationSuccess(AttentionCityEntity cityEntity);
}
