/*
 * Intercepts each request: it logs the request's URL to the network manager's monitor, flushes the
 * monitor, then runs the request's own call and returns that response unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * 网络拦截器
 */
public class ChainInterceptor implements HttpInterceptor {

    @Override
    @NonNull
    public HttpCall.HttpResponse intercept(DataRequest chain) throws IOException {
        ServiceLocator.getNetworkManager().getMonitor().log(chain.getUrl());
        // The flush happens before execute, so the URL is written out even if the call throws
        // IOException.
        ServiceLocator.getNetworkManager().getMonitor().flush();
        return chain.getCall().execute();
    }
}
