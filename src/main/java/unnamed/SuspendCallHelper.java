package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallHelper {
    // Default-argument bridge: bit 0 of mask means num takes its default value (null).
    public static Object executeDefault(ShopApi suspendAction, Integer num, Continuation continuation, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if ((mask & 1) != 0) {
            num = null;
        }
        return suspendAction.getZone(num, continuation);
    }
}
