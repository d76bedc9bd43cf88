package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

public final class SdkManager {

    public volatile TaskListener taskRunner = new TaskListener();
    public static SdkManager instance;
    public boolean initialized = false;

    static {
        String separator = File.separator;
    }


    public static synchronized SdkManager getInstance(Context context) {
        context.getApplicationContext(); // 校验Context
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public final void reset() {
        taskRunner.clear();
    }

    @SuppressLint("NewApi")
    public static AdController newBridge(Context context) {
        return new AdapterImpl(context);
    }

}
