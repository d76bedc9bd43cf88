/*
 * Callback interface that the city pages call into the home pager with. It carries their load and
 * refresh state, scroll and alpha changes, the weather shown and the located city, and holds no
 * state of its own.
 */
package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.taldalin.weather.entitys.QjRealTimeWeatherBean;
import com.taldalin.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

/**
 * What the home pager hears from its city pages: loading and refresh state, scrolling, title alpha, location.
 */
public interface ChildScrollListener {

    void onFirstRequestChanged(boolean finished);

    void onRefreshStatusChanged(int status);

    void onBackgroundUpdate(boolean isCache, int refreshState);

    void onRequestPermission();

    /**
     * A page passes itself in to ask whether it is the pager's current page, and at which index it
     * sits.
     */
    boolean isCurrentFragment(QjWeatherFragment currentFragment);

    int getFragmentIndex(QjWeatherFragment currentFragment);

    void onAlphaChanged(float alpha);

    void onBottomAlphaChanged(float alpha);

    /** isShow: the page shows data from the network (else cached data). */
    void onDateCheck(boolean isShow);

    void onTargetBeanChanged(QjRealTimeWeatherBean cityWeatherBean);

    void scrollStateChanged(int newState);

    void onNewsTitleVisible(boolean isVisible);

    void updateLocationSuccess(AttentionCityEntity message);
}
