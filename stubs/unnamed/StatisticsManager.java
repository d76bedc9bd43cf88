/** Stand-in for the Hling aggregating ad SDK's statistics (not served): it keeps one request id and reports nothing. */
package unnamed;

import java.util.UUID;

public final class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();
    private final String requestId = UUID.randomUUID().toString();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCommonParams() {
        return requestId;
    }

    public void reportEvent(AdConfig adConfig, String type, String event, String requestId) {
    }

    public void reportEvent(AdConfig adConfig, String type, String event, String requestId, String message) {
    }

    public void reportMessage(AdConfig adConfig, String type, String event, String params, String message) {
    }

    public void reportFailure(AdConfig adConfig, String type, String orderId, String traceId, String reason) {
    }

    public String getSessionId() {
        return requestId;
    }

    public void report(AdConfig adConfig, String type, String event, String sessionId, String message) {
    }

    /** The report is kept nowhere; the caller goes on as if it was sent. */
    public void report(AdConfig adConfig, String type, String event, String sessionId, ReportCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void reportError(AdConfig adConfig, String type, String event, String sessionId, String message) {
    }

    public String getSplashType() {
        return "splash";
    }

    public String getFullScreenVideoType() {
        return "full_screen_video";
    }

    public void report(AdConfig adConfig, String type, String event, String adType) {
    }

    public void reportWithMessage(AdConfig adConfig, String type, String event, String adType, String message) {
    }
}
