/*
 * Interceptor that retries a request after any RetryableException, and otherwise reports the
 * failure to the call and the block output before rethrowing.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public class RetryInterceptor implements HttpInterceptor, DataSource2 {
    @Override
    @NonNull
    public HttpMessage.HttpResponse intercept(DataRequest chain) throws IOException {
        RequestCall request = chain.getCall();
        // Loops until proceed succeeds: each RetryableException resets the chain and tries again
        // with no retry limit, and cancellation is checked before every attempt.
        while (true) {
            try {
                if (request.isCanceled()) {
                    throw CancelException.INSTANCE;
                }
                return chain.proceed();
            } catch (IOException e) {
                if (e instanceof RetryableException) {
                    chain.resetForRetry();
                } else {
                    chain.getCall().onError(e);
                    chain.getOutput().onBlockFailed(chain.getBlockIndex());
                    throw e;
                }
            }
        }
    }

    @Override
    public long readContentLength(DataRequest chain)
            throws IOException {
        try {
            return chain.fetchLength();
        } catch (IOException e) {
            chain.getCall().onError(e);
            throw e;
        }
    }
}
