package unnamed;

public final class EventLoop {
    private EventLoop() {
    }

    /** Integer value of a number text (0 when it is not one). */
    public static int toInt(String text) {
        try {
            return (int) Long.parseLong(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
