/*
 * Each call asks the shared holder, which builds its Retrofit on first use, for a new service
 * proxy.
 */
package unnamed;

/** Creates API services on the shared Retrofit. */
public final class RetrofitFactory {
    private RetrofitFactory() {
    }

    public static <T> T create(Class<T> service) {
        return RetrofitHolder.getInstance().getRetrofit().create(service);
    }
}
