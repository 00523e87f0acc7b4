/*
 * Opens a routed screen when a Track in a BaseListAdapter list is clicked. The clicked Track and
 * the host fragment's path are packed into a Bundle, which is passed under a decoded key.
 */
package app.cleanup.ui

import android.os.Bundle
import android.view.View
import app.cleanup.ui.data.model.Track
import app.ui.base.BaseListAdapter
import com.alibaba.android.arouter.launcher.ARouter
import secure.strings.StringCipher

class PreviewItemClickListener(
    private val host: CleanupFragment,
) : BaseListAdapter.OnItemClickListener<Track> {

    override fun onItemClick(holder: View, position: Int, data: Track) {
        val track = data
        val args = Bundle()
        // putParcelable needs a Parcelable, so Track has to implement Parcelable for this line to
        // compile.
        args.putParcelable(StringCipher.decode(byteArrayOf(), 27), track)
        // The path is read from the host when the click happens, so the value sent is whatever the
        // fragment holds at that moment.
        args.putString(StringCipher.decode(byteArrayOf(), 241), host.path)
        ARouter.getInstance()
            .build(StringCipher.decode(byteArrayOf(), 252))
            .withBundle(StringCipher.decode(byteArrayOf(), 108), args)
            .navigation()
    }
}
