package unnamed;

import com.obbevex.main.modules.flash.entitys.QjSplashEntity;

/** Result of the splash-image request (AppConfigManager.requestSplash). */
public interface SplashCallback {
    void onSuccess(QjSplashEntity splash);

    void onFailure();

    default void onSplashLoaded(QjSplashEntity splash) {
        onSuccess(splash);
    }

    default void onSplashFailed() {
        onFailure();
    }
}
