package imaging.ext

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the drawable [resId] into this view through Glide. */
fun ImageView.loadImage(resId: Int) {
    Glide.with(this).load(resId).into(this)
}
