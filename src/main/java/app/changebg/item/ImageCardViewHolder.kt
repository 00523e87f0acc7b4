/*
 * Keeps a card item's views, each found once by id when the holder is built; the !! makes
 * construction throw if any id is missing from the layout.
 */
package app.changebg.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.facecapture.ViewIds

class ImageCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val cardView: CardView = itemView.findViewById(ViewIds.item_card_view)!!
    val imageView: ImageView = itemView.findViewById(ViewIds.item_image)!!
    val imageText: TextView = itemView.findViewById(ViewIds.item_tv_image_text)!!
    val userCountText: TextView = itemView.findViewById(ViewIds.item_tv_user_count)!!
    val likeText: TextView = itemView.findViewById(ViewIds.item_tv_zan)!!
    val loadingText: TextView = itemView.findViewById(ViewIds.item_tv_loading)!!
}
