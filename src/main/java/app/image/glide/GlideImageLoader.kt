package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui.image.loader.ImageLoaderCallback
import app.media.glide.GlideApp
import app.media.glide.GlideRequest

class GlideImageLoader : ImageLoaderCallback {

    private fun applyOptions(
        builder: GlideRequest<Drawable>,
        width: Int,
        height: Int,
        placeholderResId: Int,
        placeholderFailedResId: Int,
    ) {
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        if (placeholderResId != 0) {
            builder.oo(placeholderResId)
        } else {
            builder.oo(R.drawable.api_icon_image_empty)
        }
        if (placeholderFailedResId != 0) {
            builder.oO00ooOO(placeholderFailedResId)
        } else {
            builder.oO00ooOO(R.drawable.api_icon_image_empty)
        }
    }

    private fun loadInto(
        view: ImageView,
        data: Any,
        configure: (builder: GlideRequest<Drawable>, loadBuilder: GlideRequest<Drawable>) -> Unit,
    ) {
        val loadBuilder = GlideApp.with(view.context).load(data)
        configure(loadBuilder, loadBuilder)
        loadBuilder.ooOOoOo0()
        loadBuilder.into(view)
    }

    override fun onLoaded(
        view: ImageView,
        data: Any,
        placeholderResId: Int,
        placeholderFailedResId: Int,
        width: Int,
        height: Int,
    ): Boolean {
        loadInto(
            view, data
        ) { builder, loadBuilder ->
            applyOptions(builder, width, height, placeholderResId, placeholderFailedResId)
            builder.oO0o0O()
        }
        return true
    }

    override fun onFailed(
        view: ImageView,
        data: Any,
        placeholderResId: Int,
        placeholderFailedResId: Int,
        width: Int,
        height: Int,
    ): Boolean {
        loadInto(
            view, data
        ) { builder, loadBuilder ->
            applyOptions(builder, width, height, placeholderResId, placeholderFailedResId)
            builder.o0Oo0()
        }
        return true
    }
}
