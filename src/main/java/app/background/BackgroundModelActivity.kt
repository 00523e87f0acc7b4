/*
 * Hosts a fragment fetched through ARouter and hands it the model id, index and item list that
 * arrived in its own launch extras. initData fills modelId, index and items from the intent and
 * increments a stored counter. initView then reads those fields when it builds the route, so it
 * depends on initData having run first. It also sets the window up to extend under the display
 * cutout before adding the fragment over android.R.id.content with a fade transition.
 */
package app.background

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.ui.base.page.activity.BaseActivity
import app.download.cache.KvStore
import app.debug.AppLogger
import com.support.call.bridge.CallHelper
import com.support.text.codec.core.StringDecoder
import oO00ooOO.oo00o0o0.o0000

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : BaseActivity() {
    var modelId: Int = 0
    var index: Int = 0
    var items: List<Any> = ArrayList<Any>()

    override fun initData(savedInstanceState: Bundle?) {
        val extras = intent.extras
        // The !! throws when the intent has no extras bundle, so the activity cannot start without
        // one; getInt returns 0 for an absent key.
        modelId = extras?.getInt(StringDecoder.decode(ByteArray(0), 179))!!
        index = extras.getInt(o0000.ooOoO0oo(ByteArray(0), 100))
        // The item list is required: a missing list throws here.
        items = extras.getParcelableArrayList<Parcelable>(o0000.ooOoO0oo(ByteArray(0), 249))!!

        //次数+1
        KvStore.apply {
            // The stored count defaults to 0 when unset, so the first launch writes 1.
            val count = getEntry().mmkv.decodeInt(StringDecoder.decode(ByteArray(0), 148), 0) + 1
            getEntry().mmkv.encode(o0000.ooOoO0oo(ByteArray(0), 145), count)
            getEntry().mmkv.encode(StringDecoder.decode(ByteArray(0), 223), true)
        }
    }

    override fun initView() {
        val view = CallHelper.callForView(ByteArray(0), 221, window, 0)
        CallHelper.callWithInt(ByteArray(0), 15, view, 1280)
        //允许内容延伸到刘海区域
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.P){
            // Cutout mode exists only from API 28 (P), hence the version check; the attributes are
            // assigned back to the window so the change takes effect.
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        window.decorView.systemUiVisibility = 9216
        AppLogger.logWarning(StringDecoder.decode(ByteArray(0), 209))
        ARouter.getInstance()
            .build(o0000.ooOoO0oo(ByteArray(0), 203))
            .withInt(o0000.ooOoO0oo(ByteArray(0), 190), modelId)
            .withInt(StringDecoder.decode(ByteArray(0), 140), index)
            .withParcelableArrayList(o0000.ooOoO0oo(ByteArray(0), 211), items as java.util.ArrayList<Parcelable>)
            .navigation()?.also { nav->
                (nav as? Fragment)?.let { fragment ->
                    supportFragmentManager.beginTransaction().apply {
                        setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        // The fragment is tagged with its class's simple name.
                        add(android.R.id.content , fragment, fragment.javaClass.simpleName)
                    }.commit()
                }
            }
    }
}
