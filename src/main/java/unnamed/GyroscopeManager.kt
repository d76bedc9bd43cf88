/*
 * Turns gyroscope readings into tilt values for registered Lottie views and shares one instance
 * through getInstance. viewsMap records, for each view, whether its Activity is in activityList,
 * and only views flagged true receive updates. registerSensor adds an Activity, re-flags its views
 * and starts listening; removeActivity drops the Activity, clears its views' flags and stops the
 * listener. onSensorChanged accumulates rotation per view, clamps it and passes normalised angles
 * to update. registerView may come before or after registerSensor, since both paths set the flag
 * from activityList.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.util.Log
import android.view.View
import com.obbevex.main.main.view.gyroscope.QjGyroscopeLottieView as XtGyroscopeLottieView

class GyroscopeManager : SensorEventListener {
    private var sensorManager: SensorManager? = null
    private var lastTimestamp: Long = 0 //最后一次event响应的时间戳

    @Volatile
    private var isListening = false // 陀螺仪传感器是否正在监听
    private val viewsMap: MutableMap<XtGyroscopeLottieView, Boolean> = HashMap(9) // 存放所有要响应的view,以及该view所在的Activity是否可见
    private val activityList: MutableList<Activity> = ArrayList() // 哪些Activity可见
    private val maxAngle = Math.PI / 2 // 最大旋转角度,大于这个值按照最大值计算

    /**
     * Holds the single GyroscopeManager, created when this companion is first initialized; JVM
     * class initialization runs that creation once, even across threads.
     */
    class SingletonHolder() {
        companion object {
            @JvmStatic
            private val holderInstance = SingletonHolder()
            @JvmStatic
            private val instance = GyroscopeManager()
            fun getInstance(): GyroscopeManager {
                return instance
            }
        }
    }

    // 注册需要处理Gyroscope变化的view
    fun registerView(gyroscopeLottie: XtGyroscopeLottieView) {
        // The Activity lookup uses instance equality; registering the same view again only
        // overwrites its flag.
        if (activityList.contains(gyroscopeLottie.activity)) { // 如果该view所在的Activity已经可见
            viewsMap[gyroscopeLottie] = true
            Log.e("devGy","mViewsMap.lenght="+viewsMap.size)
        } else {
            viewsMap[gyroscopeLottie] = false
        }
    }

    // 陀螺仪传感器是否开启了监听
    fun enableSensor(activity: Activity): Boolean {
        // isListening reflects only the last registration attempt; removeActivity does not reset
        // it.
        isListening = registerSensor(activity)
        return isListening
    }

    companion object {
        private val TAG = GyroscopeManager::class.java.simpleName
        @JvmStatic
        fun getInstance(): GyroscopeManager {
            return SingletonHolder.getInstance()
        }
    }

    // 注册陀螺仪传感器
    fun registerSensor(activity: Activity): Boolean {
        // 已有SensorManager但设备没有陀螺仪时, 直接返回失败
        if (sensorManager != null && sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
            // This check is skipped while no SensorManager is held, so on a device without a
            // gyroscope the activity is still added and its views flagged before the method
            // returns false at the end.
            return false
        }
        try {
            // The same activity can be added more than once; each removeActivity call removes a
            // single occurrence.
            activityList.add(activity) // 把开启监听的Activity加入到activityList中
            // 更新viewsMap中, 哪些view需要处理
            for (vi in viewsMap.keys) {
                for (ac in activityList) {
                    if (vi.activity == ac) {
                        viewsMap[vi] = true
                    }
                }
            }
            if (sensorManager == null) {
                sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            if (sensorManager != null) {
                val gyroscopeSensor =
                    sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
                if (gyroscopeSensor != null) {
                    sensorManager?.registerListener(
                        this,
                        gyroscopeSensor,
                        SensorManager.SENSOR_DELAY_GAME
                    )
                    lastTimestamp = 0L //注册监听器的时候需要清空
                    return true // true表示注册监听器成功
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false // false表示注册监听器失败
    }

    // 注销不需要响应的view:
    fun unregisterView(gyroscopeLottie: XtGyroscopeLottieView) {
        // Once removed, the view gets no further update calls until it is registered again.
        viewsMap.remove(gyroscopeLottie)
    }

    // 注销传感器
    fun removeActivity(activity: Activity) {
        //将不可见的Activity移出activityList
        activityList.remove(activity)
        //更新其对应的viewsMap中的view的状态
        for (view in viewsMap.keys) {
            if (view.activity == activity) {
                viewsMap[view] = false
            }
        }
        // 注销传感器
        if (sensorManager != null) {
            // Unregistering happens on every call, even if other activities remain listed; the
            // next registerSensor fetches a new SensorManager and registers again.
            sensorManager?.unregisterListener(this)
            sensorManager = null
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // 可以删除(没用):
    }

    /**
     * Integrates angular speed over time: each event adds values[0] and values[1], in rad/s, times
     * the gap since the previous event in seconds to mAngleX and mAngleY of every flagged view.
     * For example, 0.5 rad/s over a 20,000,000 ns gap adds 0.01 rad.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // 1 判断传感器类型, 如果不是需要的类型直接return
        val sensor = event.sensor
        if (sensor.type != Sensor.TYPE_GYROSCOPE) {
            return
        }
        // 2 lastTimestamp==0表示刚注册监听，此时不计算
        if (lastTimestamp != 0L) {
            // 遍历viewsMap，处理所有需要处理的view
            for ((key, value) in viewsMap) {
                // 只有所在Activity可见的, 才进行计算
                if (value) {
                    // 1e-9f: 纳秒转换为秒
                    key.mAngleX = key.mAngleX + event.values[0] * (event.timestamp - lastTimestamp) * 1e-9f * 1.0f
                    key.mAngleY = key.mAngleY + event.values[1] * (event.timestamp - lastTimestamp) * 1e-9f * 1.0f
                    // Clamping keeps each angle within ±π/2, so the ratios handed to update stay
                    // between -1 and 1.
                    if (key.mAngleX > maxAngle) {
                        key.mAngleX = maxAngle
                    }
                    if (key.mAngleX < -maxAngle) {
                        key.mAngleX = -maxAngle
                    }
                    if (key.mAngleY > maxAngle) {
                        key.mAngleY = maxAngle
                    }
                    if (key.mAngleY < -maxAngle) {
                        key.mAngleY = -maxAngle
                    }
                    // Y is passed first: for mAngleY = π/4 and mAngleX = -π/2, the call is
                    // update(0.5, -1.0).
                    key.update(key.mAngleY / maxAngle, key.mAngleX / maxAngle)
                }
            }
        }

        // 3 保存当前的时间为上次调用的时间，以计算时间间隔
        lastTimestamp = event.timestamp
    }

    /**
     * The cast throws ClassCastException when the view's context is not itself an Activity, for
     * example a wrapping context.
     */
    val View.activity: Activity
        // 获取view所在的Activity
        get() = context as Activity

    // 判断Activity是否存在
    fun hasActivityOfSameClass(mActivity: Activity?): Boolean {
        if (mActivity == null) {
            return false
        }
        if (activityList.size > 0) {
            for (activity in activityList) {
                // Matches by runtime class, so a different instance of the same Activity subclass
                // also counts.
                if (activity.javaClass == mActivity.javaClass) {
                    return true
                }
            }
        }
        return false
    }
}
