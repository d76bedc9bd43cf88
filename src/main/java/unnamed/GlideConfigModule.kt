/*
 * Declares two hooks for an implementer to fill in: one sets options on a GlideBuilder, the other
 * registers components on a Glide Registry.
 */
package unnamed

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry

interface GlideConfigModule {
    fun applyOptions(context: Context, builder: GlideBuilder)

    fun registerComponents(context: Context, glide: Glide, registry: Registry)
}
