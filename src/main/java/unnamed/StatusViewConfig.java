/*
 * Carries the two click listeners a StatusView runs, fixed once built: the fields are final and
 * the constructor is private, so the builder is the only way to make one. Every empty-page setter
 * writes one field, and every error, retry and no-network setter writes the other, so the last
 * call within a group wins. A listener that is never set stays null.
 */
package unnamed;

import android.view.View;

/**
 * What a StatusView does on clicks: on the empty page, and on the error / no-network page (retry).
 * The builder's setters are the several names the pages use for the two.
 */
public class StatusViewConfig {
    public final View.OnClickListener emptyClickListener;
    public final View.OnClickListener errorClickListener;

    private StatusViewConfig(StatusViewConfigBuilder builder) {
        emptyClickListener = builder.emptyClickListener;
        errorClickListener = builder.errorClickListener;
    }

    public static class StatusViewConfigBuilder {
        /**
         * build copies the current values, so one builder can make several configs, and later
         * setter calls do not change a config already built.
         */
        private View.OnClickListener emptyClickListener;
        private View.OnClickListener errorClickListener;

        public StatusViewConfigBuilder setEmptyClickListener(View.OnClickListener listener) {
            emptyClickListener = listener;
            return this;
        }

        /**
         * Delegates to the main setter and returns the same builder, so aliases chain with any
         * other setter.
         */
        public StatusViewConfigBuilder setEmptyClick(View.OnClickListener listener) {
            return setEmptyClickListener(listener);
        }

        public StatusViewConfigBuilder setOnEmptyClickListener(View.OnClickListener listener) {
            return setEmptyClickListener(listener);
        }

        public StatusViewConfigBuilder setNoDataClickListener(View.OnClickListener listener) {
            return setEmptyClickListener(listener);
        }

        public StatusViewConfigBuilder setErrorClickListener(View.OnClickListener listener) {
            errorClickListener = listener;
            return this;
        }

        public StatusViewConfigBuilder setErrorClick(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public StatusViewConfigBuilder setErrorRetryListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public StatusViewConfigBuilder setRetryClickListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        /**
         * Refresh, retry, no-network and error clicks all land in errorClickListener, so this
         * config cannot give the no-network page its own handler.
         */
        public StatusViewConfigBuilder setOnRefreshClickListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public StatusViewConfigBuilder setNoNetClickListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public StatusViewConfigBuilder setNoNetworkRetryListener(View.OnClickListener listener) {
            return setErrorClickListener(listener);
        }

        public StatusViewConfig build() {
            return new StatusViewConfig(this);
        }
    }
}
