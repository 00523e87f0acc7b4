/*
 * Advances the owning guide dialog's step by one on each click and saves the new step as the
 * stored count.
 */
package album.dialog

import android.view.View
import app.settings.prefs.KeyValueStore

class CounterClickListener(private val owner:AlbumGuideDialog) : View.OnClickListener
{
	override fun onClick(view:View)
	{
		owner.step += 1
		KeyValueStore.getInstance().count = owner.step
	}
}
