/*
 * Glide model loader that turns GlideUrl models into InputStreams through an OkHttp Call.Factory.
 * Glide calls Factory.build, and every loader it returns wraps the same client. Each buildLoadData
 * call pairs the URL with an OkHttpStreamFetcher that does the network read.
 */
package unnamed

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

/**
 * 使用OkHttp加载网络图片的Glide模型加载器
 * 将OkHttp网络请求集成到Glide的图片加载流程中
 */
class OkHttpGlideLoader(private val client: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    /**
     * The GlideUrl itself is used as the cache key. Width, height and options do not affect the
     * fetch.
     */
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(model, OkHttpStreamFetcher(client, model))
    }

    /**
     * Accepts every GlideUrl, so once registered this loader handles all such models it is asked
     * about.
     */
    override fun handles(url: GlideUrl): Boolean = true

    class Factory @JvmOverloads constructor(private val client: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {
        companion object {
        }

        /**
         * Every build makes a new loader around the same client. teardown releases nothing, so
         * whoever supplied the client owns its lifetime.
         */
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpGlideLoader(client)
        }

        override fun teardown() {}
    }
}
