// Stand-in for the cloud object storage SDK's client (Aliyun OSS, not served to this build): it only holds what
// OssTokenManager builds it from (context, endpoint, credentials, configuration); it stores and sends nothing.
package unnamed;

import android.content.Context;

public class OssClient {
    public final Context context;
    public final String endpoint;
    public final CookieSource credentials;
    public final OssClientConfiguration configuration;

    public OssClient(Context context, String endpoint, CookieSource credentials, OssClientConfiguration configuration) {
        this.context = context;
        this.endpoint = endpoint;
        this.credentials = credentials;
        this.configuration = configuration;
    }
}
