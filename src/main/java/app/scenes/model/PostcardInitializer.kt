/*
 * An ARouter Postcard initializer that is usable wherever a (Postcard) -> Unit is expected,
 * putting the integer 2 under a decoded key.
 */
package app.scenes.model

import app.common.secure.codec.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard

object PostcardInitializer : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(
            StringDecoder.decode(byteArrayOf(), 23),
            2
        )
    }
}
