/*
 * Click listener that closes the hosting AppManagerActivity by calling finish on any click.
 */
package app.cleanup.appsize

import android.view.View
import t.k.z.AppManagerActivity

class FinishClickListener(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        host.finish()
    }
}
