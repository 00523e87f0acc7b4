/*
 * Holds the container layout and detail ImageView of a detail item, resolved once at construction,
 * and the !! assertions throw if the inflated layout lacks either id.
 */
package app.changebg.item

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.camera.facecapture.ViewIds

class DetailViewHolder(view: View): RecyclerView.ViewHolder(view){
    val container: RelativeLayout = itemView.findViewById<RelativeLayout>(ViewIds.rl_container)!!
    val detailImage: ImageView = itemView.findViewById<ImageView>(ViewIds.wallpaper_item_detail_img)!!

}
