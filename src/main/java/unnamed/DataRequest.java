/*
 * Holds a block's task, its output, two step lists and a cursor into each. Each proceed or
 * fetchLength call runs the step at its cursor and advances the cursor, so a step hands the block
 * on by calling the same method again. The RequestCall is created lazily from the task's URL and
 * replaced on retry. offset adds up the lengths passed to increaseOffset, and flush passes through
 * to the output.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * One block of a download run through its steps: the connect chain gives the server's answer, the fetch chain reads
 * it into the output.
 */
public class DataRequest {
    public final StreamOptions task;
    public final int blockIndex;
    public final DataSink output;
    public final List<HttpInterceptor> connectChain;
    public final List<DataSource2> fetchChain;
    private RequestCall call;
    private int connectIndex;
    private int fetchIndex;
    private long offset;

    public DataRequest(StreamOptions task, int blockIndex, DataSink output, List<HttpInterceptor> connectChain,
                       List<DataSource2> fetchChain) {
        this.task = task;
        this.blockIndex = blockIndex;
        this.output = output;
        this.connectChain = connectChain;
        this.fetchChain = fetchChain;
    }

    public String getUrl() {
        return task.getUrl();
    }

    public StreamOptions getTask() {
        return task;
    }

    public int getBlockIndex() {
        return blockIndex;
    }

    public DataSink getOutput() {
        return output;
    }

    public synchronized RequestCall getCall() {
        if (call == null) {
            call = new RequestCall(task.getUrl());
        }
        return call;
    }

    /** The call's state: cancelled or not. */
    public RequestCall getStatus() {
        return getCall();
    }

    /** Hands the block to the next step of the connect chain. */
    public HttpMessage.HttpResponse proceed() throws IOException {
        // Past the last step, List.get throws IndexOutOfBoundsException, so the final connect step
        // must answer without calling proceed.
        return connectChain.get(connectIndex++).intercept(this);
    }

    /** A retry: a new call, from the step after the first (the retrying one) on. */
    public synchronized void resetForRetry() {
        // A cancel on the old call carries over to the new one, so a retry does not restart a
        // cancelled download. Setting connectIndex to 1 makes the next proceed skip step 0, while
        // fetchIndex is left as it was.
        boolean canceled = call != null && call.isCanceled();
        call = new RequestCall(task.getUrl());
        if (canceled) {
            call.cancel();
        }
        connectIndex = 1;
    }

    /** Hands the block to the next step of the fetch chain. */
    public long fetchLength() throws IOException {
        return fetchChain.get(fetchIndex++).read(this);
    }

    public void increaseOffset(int length) {
        offset += length;
    }

    public void flush() {
        output.flush();
    }
}
