/*
 * Opens a fixed route and finishes the activity that hosts the guide dialog. Unlike the other
 * guide listeners, it leaves the step and stored count unchanged.
 */
package album.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

class NavigateAndFinishListener(private val owner:AlbumGuideDialog) : View.OnClickListener
{
	override fun onClick(view:View)
	{
		ARouter.getInstance().build(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 19)).navigation()
		owner.requireActivity().finish()
	}
}
