/*
 * Shows a wallpaper detail screen. initData reads an int and a parcelable list from the launching
 * intent into two fields. showDetailFragment then sets up the window for drawing edge to edge and
 * passes those same two values to a fragment looked up through ARouter. It adds that fragment over
 * the activity's content.
 */
package app.wallpaper

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.debug.AppLogger
import com.alibaba.android.arouter.launcher.ARouter as ARouterNavigator
import app.strings.StringDecoder
import app.support.invoke.MethodInvoker
import app.support.text.StringDecryptor
import app.ui.base.OptionsDetailsActivity
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.ArrayList

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : OptionsDetailsActivity() {

    /**
     * Filled by initData. Bundle.getInt gives 0 when the key is absent.
     */
    @JvmField
    var i = 0

    /**
     * Starts as an ArrayList and is only reassigned from getParcelableArrayList, so the ArrayList
     * cast in showDetailFragment holds.
     */
    @JvmField
    var disable: List<Any> = ArrayList()

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // A null extras bundle makes the !! throw, so the launching intent must carry extras.
        i = extras?.getInt(StringDecryptor.decrypt(byteArrayOf(), 76))!!
        // extras is known non-null here after the line above; a missing list key throws.
        disable = extras.getParcelableArrayList<Parcelable>(StringDecoder.decode(byteArrayOf(), 66))!!
    }

    override fun showDetailFragment() {
        // Hidden calls on the window's view; the method names are encoded in the byte arrays.
        val view = MethodInvoker.invokeForResult(byteArrayOf(), 221, window, 0)
        // Returns nothing; the view obtained above is its target, so the two calls must stay in
        // this order.
        MethodInvoker.invokeVoid(byteArrayOf(), 15, view, 1280)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            // Only on API 28 and up, where the cutout mode field exists. This lets content extend
            // into the display cutout on the short edges.
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        // Assignment replaces every existing system UI flag rather than adding to them.
        window.decorView.systemUiVisibility = 9216
        AppLogger.logWarning(StringDecryptor.decrypt(byteArrayOf(), 106))
        // A null or non-Fragment result from navigation becomes null through the safe cast.
        val fragment = ARouterNavigator.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 27))
                .withInt(StringDecoder.decode(byteArrayOf(), 224), i)
                .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 141), disable as ArrayList<Parcelable>)
                .navigation() as? Fragment
        if (fragment != null) {
            // add rather than replace, so each call stacks another fragment; the tag is the
            // fragment's simple class name.
            supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(android.R.id.content, fragment, fragment.javaClass.simpleName)
                    .commit()
        }
    }

}
