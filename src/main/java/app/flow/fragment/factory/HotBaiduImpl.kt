/*
 * View callback that ignores its view and calls exitPage on the held fragment.
 */
package app.flow.fragment.factory

import android.view.View

class HotBaiduImpl(
    private val fragment: UnlockAdVideoFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.run {
            exitPage()
        }
    }

}
