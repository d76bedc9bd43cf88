/*
 * Each step gets the chain and returns a response or throws IOException.
 */
package unnamed;

import java.io.IOException;

/** A step of a download block's connect chain: it passes the chain on (proceed) or answers it. */
public interface HttpInterceptor {
    HttpMessage.HttpResponse intercept(DataRequest chain) throws IOException;
}
