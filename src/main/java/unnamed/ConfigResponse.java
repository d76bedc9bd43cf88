package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @SerializedName("gp")
    public GlobalEntity globalConfig;

    @SerializedName("sp")
    public SwitchEntity switchConfig;

}
