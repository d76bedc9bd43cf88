/*
 * Runs OssTokenManager against a local weather server and collects each client and bean its
 * callback delivers. The first getToken must yield a key id starting with weather- and a client
 * whose presigned public URL lies under the server's URL. The second call must deliver the same
 * key id while the server has logged just one ossToken request. In finally the property is cleared
 * and the server stopped, whatever the outcome.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.alibaba.sdk.android.oss.OSSClient;
import com.jalriria.osstoken.bean.OsOssBean;
import com.taldalin.stub.server.WeatherServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * OSS token: OssTokenManager asks the token server through the network stack (RetrofitManager, RetrofitConfig,
 * TokenHeaderInterceptor) and hands on a client for the served credentials; a stored token that has not expired
 * is used again without asking.
 */
@RunWith(RobolectricTestRunner.class)
public class OssTokenManagerTest {

    @Test
    public void servedTokenMakesClientAndStoredTokenIsReused() throws Exception {
        WeatherServer server = WeatherServer.start(0, Paths.get("src/test/resources/weather-data.json"));
        System.setProperty("tianqi.server", server.url());
        try {
            OssTokenManager manager = OssTokenManager.getInstance();
            manager.init(RuntimeEnvironment.getApplication(), "weather", 0);
            List<OsOssBean> ready = new ArrayList<>();
            List<OSSClient> clients = new ArrayList<>();
            OssClientCallback callback = (client, bean) -> {
                clients.add(client);
                ready.add(bean);
            };
            manager.getToken(callback);
            awaitCount(ready, 1);
            assertTrue(ready.get(0).getAccessKeyId().startsWith("weather-"));
            assertEquals(server.url() + "bucket/key", clients.get(0).presignPublicObjectURL("bucket", "key"));

            manager.getToken(callback);
            awaitCount(ready, 2);
            assertEquals(ready.get(0).getAccessKeyId(), ready.get(1).getAccessKeyId());
            // Only one ossToken request in the log shows the second key came from the stored token
            // rather than a new fetch.
            assertEquals(1, server.requests().stream().filter(r -> r.startsWith("ossToken")).count());
        } finally {
            System.clearProperty("tianqi.server");
            server.stop();
        }
    }

    /**
     * Polls for up to 100 rounds of 100 ms plus a main-looper drain until the list holds count
     * items, then asserts the exact size, so an extra callback also fails.
     */
    private static void awaitCount(List<?> list, int count) throws InterruptedException {
        for (int i = 0; i < 100 && list.size() < count; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(count, list.size());
    }
}
