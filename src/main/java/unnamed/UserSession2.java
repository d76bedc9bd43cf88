/*
 * Holds one process-wide pair of config objects, the global settings and the feature switches,
 * which other code sets and reads. Both are null until their setter runs, and each getter returns
 * whatever was set last, with no copy or persistence.
 */
package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;

/** The app config of this session in memory: global settings and feature switches. */
public final class UserSession2 {
    private static final UserSession2 INSTANCE = new UserSession2();

    private GlobalEntity globalEntity;
    private SwitchEntity switchEntity;

    public static UserSession2 getInstance() {
        return INSTANCE;
    }

    public GlobalEntity getGlobalEntity() {
        return globalEntity;
    }

    public void setGlobalEntity(GlobalEntity globalEntity) {
        this.globalEntity = globalEntity;
    }

    public SwitchEntity getSwitchEntity() {
        return switchEntity;
    }

    public void setSwitchEntity(SwitchEntity switchEntity) {
        this.switchEntity = switchEntity;
    }
}
