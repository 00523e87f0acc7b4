/*
 * Serves as a (Postcard) -> Unit that puts the int 4 under a decoded key.
 */
package app.scenes.model

import app.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardExtrasSetter : (Postcard) -> Unit {
    override fun invoke(p: Postcard) {
        p.withInt(StringDecoder.decode(byteArrayOf(), 86), 4)
    }
}
