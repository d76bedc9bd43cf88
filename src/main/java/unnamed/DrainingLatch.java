package unnamed;

import java.util.concurrent.CountDownLatch;

/**
 * A special case {@link CountDownLatch} that drains itself to zero in one operation.
 */
public class DrainingLatch extends CountDownLatch {
    public DrainingLatch(int count) {
        super(count);
    }

    public void countDownToZero() {
        while (getCount() > 0) {
            countDown();
        }
    }
}
