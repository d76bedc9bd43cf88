package unnamed;

import androidx.annotation.Nullable;

import com.comm.common_res.entity.D45WeatherX;

import java.util.ArrayList;

public interface DaysFilterCallback {
    void onResult(@Nullable ArrayList<D45WeatherX> jsBeanNew);
}
