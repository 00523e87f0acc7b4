/*
 * Shows each emitted value, which must be a String or null, as the activity's title text.
 */
package app.background.exit

import androidx.lifecycle.Observer
import background.edit.BackgroundEditActivity

class TextViewObserver<T : Any?> constructor(val activity: BackgroundEditActivity): Observer<Any?>{
    override fun onChanged(strResId: Any?) {
        val strResId = strResId as String?
        activity.getBinding().titleText.text = strResId
    }
}
