package unnamed;

/** The answers of an API request: a failure or the data. */
public final class ApiRequest {

    /** A failed request. */
    public static class ErrorResult {
    }

    /** A request that returned data. */
    public static class SuccessResult {
    }
}
