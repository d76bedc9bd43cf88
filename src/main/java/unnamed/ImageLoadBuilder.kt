/*
 * Fluent holder for a display view and LoaderOptions, where each setter returns the builder for
 * chaining and buildResult reads only the options, giving null when none are set.
 */
package unnamed

import android.view.View

class ImageLoadBuilder {
    public var displayView: View? = null
        private set

    public var loaderOptions: LoaderOptions? = null
        private set

    fun setDisplayView(view: View?): ImageLoadBuilder {
        this.displayView = view
        return this
    }

    fun setLoaderOptions(options: LoaderOptions?): ImageLoadBuilder {
        this.loaderOptions = options
        return this
    }

    fun buildResult(): ImageLoadListener? {
        return this.loaderOptions?.getImageLoadListener()
    }
}
