/*
 * Serves as one shared dialog button listener that ignores the click.
 */
package app.tutorial.popup

import android.content.DialogInterface

object NoOpClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // 取消时不做任何事
    }
}
