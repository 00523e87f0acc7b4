package app.background.exit

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import background.edit.BackgroundEditActivity
import kotlinx.coroutines.launch

/** A chosen background's address: loaded into the editor's main picture. */
class ImageLoadHandleLambda(val host: BackgroundEditActivity) : Observer<String> {
    override fun onChanged(value: String) {
        host.lifecycleScope.launch { imageLoadCoroutine2(this@ImageLoadHandleLambda, value) }
    }
}
