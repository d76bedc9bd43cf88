/*
 * View contract for a typhoon screen that adds loading display, its Activity, typhoon records and
 * a news item.
 */
package unnamed;

import android.app.Activity;

import com.taldalin.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import java.util.ArrayList;

public interface TyphoonView extends LoadingView {

    Activity getActivity();

    void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> singles);

    void showFlipperNews(NewsItem item);

}
