/*
 * A function object that subscribes a LoadStateObserver to a given play-state LiveData, using the
 * fragment as lifecycle owner so observation stops when it is destroyed.
 */
package app.wallpaper.detail.lambda

import android.widget.ImageView
import androidx.lifecycle.LiveData
import app.player.state.PlayStateHolder
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

class ObserveLoadStateLambda(
    val fragment: WallpaperDetailFragment,
    val imageView: ImageView
) : (LiveData<PlayStateHolder>) -> Unit {

    override operator fun invoke(p1: LiveData<PlayStateHolder>) {
        p1.observe(fragment, LoadStateObserver(this))
    }
}
