/*
 * Forwards a tap on the guide to the owner's target view, then reports the guide's ooOOoOo0 value.
 */
package app.quavilor.guide

import android.view.View
import app.debug.AppLogger
import app.protect.invoke.HiddenInvoker
import guard.text.TextDecoder

class GuideReportClickListener(val owner: GuideBuildAction) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        owner.owner.view.performClick()
        val type = owner.owner.fragment.guideLazy.value.ooOOoOo0.toString()
        // The same value is passed as an argument and also stored as a map entry; the map then
        // goes to AppLogger through HiddenInvoker.
        val map = HiddenInvoker.invokeWithString(byteArrayOf(), 134, type)
        map.put(TextDecoder.decode(byteArrayOf(), 126), type)
        val broadcaster = AppLogger
        HiddenInvoker.invokeWithTarget(byteArrayOf(), 14, broadcaster, map)
    }

}
