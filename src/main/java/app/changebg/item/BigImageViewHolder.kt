/*
 * Caches the big and model ImageViews of an inflated item, and the !! assertions make construction
 * throw if the layout lacks either id.
 */
package app.changebg.item

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.camera.facecapture.ViewIds

/**
 * 大图展示ViewHolder
 */
class BigImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val bigImage: ImageView = itemView.findViewById(ViewIds.item_image_big)!!
    val modelImage: ImageView = itemView.findViewById(ViewIds.item_image_model)!!
}
