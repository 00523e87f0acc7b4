/*
 * Opens a fixed route, then advances the guide dialog's step by one, saves it as the stored count
 * and dismisses the dialog. The step and save match CounterClickListener, so both buttons move the
 * persisted count the same way.
 */
package album.dialog

import android.view.View
import app.settings.prefs.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter

class NavigateAndDismissListener(private val owner:AlbumGuideDialog) : View.OnClickListener
{
	override fun onClick(view:View)
	{
		ARouter.getInstance().build(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 229)).navigation()
		owner.step += 1
		KeyValueStore.getInstance().count = owner.step
		owner.dismiss()
	}
}
