/** Stand-in for the ad SDK's preload request (the SDK is not served): the page mode it is made for. AdLoader.load takes it and preloads nothing. */
package unnamed;

import android.content.Context;

public class AdRequest {
    public final Context context;
    public final String mode;

    private AdRequest(Builder builder) {
        this.context = builder.context;
        this.mode = builder.mode;
    }

    public static class Builder {
        private final Context context;
        private final String mode;

        public Builder(Context context, String mode) {
            this.context = context;
            this.mode = mode;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
