/*
 * Acts as a callback that takes a success flag: true navigates to an ARouter route, and false
 * shows a short toast.
 */
package app.photo.fragment

import android.widget.Toast
import base.core.common.di.AppComponentHolder
import com.alibaba.android.arouter.launcher.ARouter
import text.codec.StringDecoder

object NavigateOrToastAction : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 129))
                .navigation()
        } else {
            // Takes the context from the app component because this singleton has no context of
            // its own.
            val toast = Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                StringDecoder.decode(byteArrayOf(), 132),
                Toast.LENGTH_SHORT)
            toast.show()
        }
    }
}
