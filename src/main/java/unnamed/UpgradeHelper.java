package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.upgrade.bean.OsShowInfoEntity;
import com.jalriria.upgrade.bean.OsUpgradeRequestEntity;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The upgrade client (stand-in for the upgrade SDK): asks the upgrade server (the "upgrade" domain, which the
 * "tianqi.server" setting points at this machine) whether a newer version exists, and downloads the new package from
 * the address it answers, reporting progress in percent. Without an answer the check ends as "no new version"
 * (onShowInfo(null), then onFinish). Uploads are not part of it.
 */
public final class UpgradeHelper {
    private static final UpgradeHelper INSTANCE = new UpgradeHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean manualCheck;
    private UpgradeCallback listener;
    private OsUpgradeRequestEntity lastRequest;
    private String downloadUrl;
    private String updateJson = "";
    private String updateTimestamp = "";

    public static UpgradeHelper obtain() {
        return INSTANCE;
    }

    public void init(Context context, boolean isManual) {
        this.context = context == null ? null : context.getApplicationContext();
        this.manualCheck = isManual;
    }

    public void setListener(UpgradeCallback listener) {
        this.listener = listener;
    }

    public void startUpgrade(OsUpgradeRequestEntity entity, boolean forceUpgrade) {
        this.lastRequest = entity;
        final UpgradeCallback callback = listener;
        if (callback == null) {
            return;
        }
        Request request = new Request.Builder().url("http://localhost/").header("Domain-Name", "upgrade")
                .post(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(entity))).build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    callback.onShowInfo(null);
                    callback.onFinish();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JsonObject data = null;
                try (ResponseBody body = response.body()) {
                    JsonElement answer = response.isSuccessful() && body != null
                            ? JsonParser.parseString(body.string()).getAsJsonObject().get("data") : null;
                    data = answer != null && answer.isJsonObject() && answer.getAsJsonObject().has("newVersionName")
                            ? answer.getAsJsonObject() : null;
                } catch (RuntimeException e) {
                    data = null;
                }
                final OsShowInfoEntity info = data == null ? null : new Gson().fromJson(data, OsShowInfoEntity.class);
                downloadUrl = data != null && data.has("downloadUrl") ? data.get("downloadUrl").getAsString() : downloadUrl;
                handler.post(() -> {
                    callback.onShowInfo(info);
                    if (info == null) {
                        callback.onFinish();
                    }
                });
            }
        });
    }

    private static OkHttpClient client() {
        return RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder()).build();
    }

    public OsUpgradeRequestEntity getLastRequest() {
        return lastRequest;
    }

    /** a download address given by the app itself (front download) */
    public void checkUpdate(String url) {
        this.downloadUrl = url;
    }

    public void uploadImages(List<File> files, ImageUploadCallback callback) {
        if (callback != null) {
            handler.post(() -> callback.onResult(new ArrayList<>()));
        }
    }

    public void showUpdateWindow() {
    }

    /** downloads the new package into the app's files (progress in percent), then reports its path */
    public void onStart() {
        final UpgradeCallback callback = listener;
        Context files = context != null ? context : com.taldalin.weather.app.QjMainApp.getContext();
        if (callback == null || downloadUrl == null || files == null) {
            return;
        }
        callback.onStart();
        final File target = new File(files.getFilesDir(), "upgrade.apk");
        client().newCall(new Request.Builder().url(downloadUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callback.onError(0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    final int code = response.code();
                    response.close();
                    handler.post(() -> callback.onError(code, response.message()));
                    return;
                }
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(target)) {
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final long percent = total > 0 ? done * 100 / total : 0;
                        handler.post(() -> callback.onProgress(percent, 100));
                    }
                }
                handler.post(() -> {
                    callback.onSuccess(target.getAbsolutePath());
                    callback.onComplete(true);
                });
            }
        });
    }

    public void onStop() {
    }

    public String getUpdateJson() {
        return updateJson;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }
}
