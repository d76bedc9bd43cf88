/*
 * Shared singleton that drives the tilt of Lottie views from the gyroscope. attachView enables a
 * view only when its Activity is already in activities; disabled views stay in the map but are
 * skipped by onSensorChanged. Each event's time delta feeds the integration, and the clamped
 * angles reach the view through update as fractions of maxAngle.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.obbevex.main.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Integrates gyroscope rates into the angles of the enabled views, clamped to +/- 90 degrees.
 */
public class GyroscopeSensorListener implements SensorEventListener {

    public static final String TAG = GyroscopeSensorListener.class.getSimpleName();

    public final Map<QjGyroscopeLottieView, Boolean> enabledViews = new HashMap<>(9);
    public final List<Activity> activities = new ArrayList<>();

    /**
     * Timestamp of the previous gyroscope event in nanoseconds; zero means no event yet, so the
     * first event only seeds it.
     */
    public long lastTimestamp;

    public volatile boolean registered = false;

    public final double maxAngle = Math.PI / 2.0;

    public GyroscopeSensorListener() {
    }


    public static class Holder{
        public static final GyroscopeSensorListener INSTANCE = new GyroscopeSensorListener();
        public static GyroscopeSensorListener getInstance() {
            return INSTANCE;
        }
    }
    public static GyroscopeSensorListener getInstance() {
        return Holder.getInstance();
    }


    public void attachView(QjGyroscopeLottieView view) {
       if(activities.contains(getActivity(view))){
           enabledViews.put(view,true);
           Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+enabledViews.size());

       }else{
           enabledViews.put(view,false);
       }

    }

    public final Activity getActivity(View v) {
        // The view's context must itself be an Activity, otherwise the cast throws
        // ClassCastException.
        return (Activity) v.getContext();
    }

    public void detachView(QjGyroscopeLottieView view) {
        enabledViews.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            if (lastTimestamp != 0) {
                for (Map.Entry<QjGyroscopeLottieView, Boolean> entry : enabledViews.entrySet()) {
                    if (entry.getValue()) {
                        // SensorEvent timestamps are in nanoseconds and rates in radians per
                        // second, so the 1e-9 factor gives seconds: 0.5 rad/s over 20,000,000 ns
                        // adds 0.01 rad.
                        entry.getKey().mAngleX += event.values[0] * (event.timestamp - lastTimestamp) * 0.000000001f * 1 * 1.0f;
                        entry.getKey().mAngleY += event.values[1] * (event.timestamp - lastTimestamp) * 0.000000001f * 1 * 1.0f;

                        if (entry.getKey().mAngleX > maxAngle) {
                            entry.getKey().mAngleX = maxAngle;
                        }
                        if (entry.getKey().mAngleX < -maxAngle) {
                            entry.getKey().mAngleX = -maxAngle;
                        }
                        if (entry.getKey().mAngleY > maxAngle) {
                            entry.getKey().mAngleY = maxAngle;
                        }
                        if (entry.getKey().mAngleY < -maxAngle) {
                            entry.getKey().mAngleY = -maxAngle;
                        }
                        // Y is passed before X; with maxAngle of pi/2, an angle of pi/4 gives 0.5
                        // and a clamped angle gives exactly 1 or -1.
                        entry.getKey().update(entry.getKey().mAngleY / maxAngle, entry.getKey().mAngleX / maxAngle);
                    }

                }
            }
            // Updated even when no view is enabled, so the next delta covers only one event
            // interval.
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
