package com.taldalin.weather.plugs

import androidx.activity.ComponentActivity
import unnamed.TaskCallback

/**
 * @ClassName: ActivityHolder
 **/
class ActivityHolder(val activity: ComponentActivity) : TaskCallback {

}
