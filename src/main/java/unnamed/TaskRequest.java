/*
 * Base for one ad SDK HTTP call: a subclass supplies the connection, and run sends the outcome to
 * the bound processor. bindProcessor must be called before run. Exactly one of download,
 * onErrorReceived or onNetworkError is reached per run, unless a later step throws.
 */
package unnamed;

import com.halomobi.ssp.base.utils.LogUtils;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * One HTTP request of an ad SDK task: run on the task's executor, it hands the response to its processor, or the
 * error code, or the network failure.
 */
public abstract class TaskRequest implements Runnable {
    public AdTaskProcessor processor;

    /** Opens the request's connection. */
    protected abstract HttpURLConnection openConnection() throws IOException;

    public String getName() {
        // Simple class name, used as the prefix of every error this request logs.
        return getClass().getSimpleName();
    }

    public void bindProcessor(AdTaskProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        HttpResponseReader response = null;
        try {
            response = new HttpResponseReader(openConnection());
            int code = response.getResponseCode();
            // Codes from 400 up go to onErrorReceived with the described status; anything lower,
            // including 3xx, goes to download.
            if (code >= 400) {
                processor.onErrorReceived(HttpResponseReader.describeStatus(code), code);
            } else {
                processor.download(response);
            }
        } catch (IOException e) {
            LogUtils.e(getName() + " " + LogUtils.getThrowable(e));
            processor.onNetworkError();
        } catch (Exception e) {
            LogUtils.e(getName() + " " + LogUtils.getThrowable(e));
        } finally {
            // Closed in every case once created; if openConnection threw, there is nothing to
            // close.
            if (response != null) {
                response.close();
            }
        }
    }
}
