/*
 * Loads the activity's sourcePath into the main image view with Glide, which ties the request to
 * the activity's lifecycle.
 */
package app.background.exit

import background.edit.BackgroundEditActivity
import com.bumptech.glide.Glide

class ImageLoadCoroutine(private val activity: BackgroundEditActivity) {

    suspend fun run(){
        Glide.with(activity)
            .load(activity.sourcePath)
            .into(BackgroundEditActivity.getBinding(activity).mainImage)
    }

}
