/*
 * Sets up the share test app after the base onCreate: runs AppInitializer, initialises the
 * ServiceLocator that QjTestActivity later queries for its share delegate, enables logging,
 * registers the context, then configures ShareFacade with decoded strings.
 */
package com.jalriria.component.share.test.app;

import com.jess.arms.base.BaseApplication;

import unnamed.AppContextHolder;
import unnamed.AppInitializer;
import unnamed.AppLogger;
import unnamed.ServiceLocator;
import unnamed.ShareFacade;
import unnamed.StringDecoder;

public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.initialize();
        ServiceLocator.init(this);
        AppLogger.setEnabled(true);
        AppContextHolder.getInstance().initialize(this);
        ShareFacade.initUmeng(this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ShareFacade.init(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
