/*
 * Loads images into an ImageView with Glide. Both callbacks go through loadInto, which starts a
 * request for the data, lets a lambda set size, placeholders and a crop, then turns off animation
 * and starts the load. onLoaded center-crops and onFailed circle-crops. Both return true as soon
 * as the request is queued, before any image arrives.
 */
package app.image.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.ui.image.loader.ImageLoaderCallback
import com.bumptech.glide.Glide as GlideApp
import com.bumptech.glide.RequestBuilder as GlideRequest

class GlideImageLoader : ImageLoaderCallback {

    private fun applyOptions(
        builder: GlideRequest<Drawable>,
        width: Int,
        height: Int,
        placeholderResId: Int,
        placeholderFailedResId: Int,
    ) {
        // The size is overridden only when both sides are positive, so for example 0 by 200 keeps
        // Glide's own sizing from the view.
        if (width > 0 && height > 0) {
            builder.override(width, height)
        }
        // A resource id of 0 means none was given, so the shared empty icon is used instead; the
        // error image follows the same rule.
        if (placeholderResId != 0) {
            builder.placeholder(placeholderResId)
        } else {
            builder.placeholder(R.drawable.api_icon_image_empty)
        }
        if (placeholderFailedResId != 0) {
            builder.error(placeholderFailedResId)
        } else {
            builder.error(R.drawable.api_icon_image_empty)
        }
    }

    private fun loadInto(
        view: ImageView,
        data: Any,
        configure: (builder: GlideRequest<Drawable>, loadBuilder: GlideRequest<Drawable>) -> Unit,
    ) {
        // Binding to the view's context ties the request to that context's lifecycle.
        val loadBuilder = GlideApp.with(view.context).load(data)
        // The options must be set before into() starts the request, or they would not apply to
        // this load.
        configure(loadBuilder, loadBuilder)
        loadBuilder.dontAnimate()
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
            builder.centerCrop()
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
            builder.circleCrop()
        }
        return true
    }
}
