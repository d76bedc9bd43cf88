/*
 * Gson model of a config reply: key "gp" fills the global settings through FieldNameAdapter, and
 * key "sp" fills the switch settings.
 */
package unnamed;

import com.comm.common_sdk.config.bean.GlobalEntity;
import com.comm.common_sdk.config.bean.SwitchEntity;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @SerializedName("gp")
    @JsonAdapter(FieldNameAdapter.class)
    public GlobalEntity globalConfig;

    @SerializedName("sp")
    public SwitchEntity switchConfig;

}
