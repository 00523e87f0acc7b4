/*
 * Turns an emitted value into a social SDK share request, casting it to a non-null String that
 * serves as the share URL. The URL, the channel number and one fixed value go into a first map
 * under keys returned by helper calls. When no type-1 social agent is available, only a short
 * toast appears and nothing is shared.
 */
package app.gallery.click

import android.widget.Toast
import app.framework.core.component.AppComponentHolder
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import io.reactivex.rxjava3.functions.Consumer

class ShareConsumer<T : Any>(private val channel: Int, private val wxManager: WXManager) :
    Consumer<T> {
    override fun accept(t: T) {
        val shareUrl = t as String?
        val params = HashMap<String, String>()
        params[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 237)] = shareUrl!!
        params[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 87)] = channel.toString()
        params[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 183)] =
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 189)
        // Share through the social SDK when its agent is available, otherwise only show a hint
        if (!SocialManager.getInstance().isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 71),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val shareParams = HashMap<String, String>()
            shareParams[oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 119)] =
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 197)
            shareParams[o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 239)] =
                channel.toString()
            // These entries are copied after the two fixed entries, so a key present in both maps
            // keeps the value from params.
            for (key in params.keys) {
                shareParams[key] = params.getValue(key)
            }
            SocialManager.getInstance().share(shareParams)
        }
    }
}
