/*
 * Callback contract for ad events: onAdRender hands over the rendered View together with its
 * config, type and realType, onAdError reports a failure code, and the click, show and close
 * methods notify the listener.
 */
package unnamed;

import android.view.View;

public interface AdCallback6 {

  /**
   * 广告被渲染出来
   * @param view 广告View
   */
  void onAdRender(
          final AdConfig adConfig,
          final String type,
          final View view,
          final int realType
  );

  /**
   * 广告加载失败
   */
  void onAdError(final String type, final int realType, final String code, final AdConfig adConfig);

  /**
   * 广告点击
   */
  void onAdClick(final AdConfig adConfig);

  /**
   * 广告显示
   */
  void onAdShow(final AdConfig adConfig);

  /**
   * 广告关闭
   */
  void onCloseAd();
}
