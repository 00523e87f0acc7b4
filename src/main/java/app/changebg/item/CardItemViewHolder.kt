/*
 * Looks up the card item's views once, when the holder is built, so that binding code reaches them
 * through fields instead of repeated findViewById calls.
 */
package app.changebg.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.camera.facecapture.ViewIds

/**
 * 卡片item的ViewHolder
 */
class CardItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = itemView.findViewById<CardView>(ViewIds.item_card_view)!!
    val modelImage: ImageView = itemView.findViewById<ImageView>(ViewIds.item_image)!!
    /**
     * Despite the Tv suffix, this field is an ImageView.
     */
    val haveModelTv:ImageView = itemView.findViewById<ImageView>(ViewIds.item_model)!!
    val imageText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_image_text)!!
    val userCountText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_user_count)!!
    val zanText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_zan)!!
    /**
     * Visible while the card's image loads, and ImageLoadListener sets it to GONE once the image
     * is ready.
     */
    val loadingText: TextView = itemView.findViewById<TextView>(ViewIds.item_tv_loading)!!
}
