package app.cleanup.ui

import android.os.Bundle
import android.view.View
import app.cleanup.ui.ItemClickListener
import app.cleanup.ui.preview.model.PreviewTrack
import app.router.core.nav.launcher.RouteNavigator
import secure.strings.StringCipher

class PreviewItemClickListener(
    private val host: CleanupFragment,
) : ItemClickListener<Any> {

    override fun onItemClick(holder: View, position: Int, data: Any) {
        val track = data as PreviewTrack
        val args = Bundle()
        args.putParcelable(StringCipher.decode(byteArrayOf(), 27), track)
        args.putString(StringCipher.decode(byteArrayOf(), 241), host.requirePath())
        RouteNavigator.instance()
            .build(StringCipher.decode(byteArrayOf(), 252))
            .withBundle(StringCipher.decode(byteArrayOf(), 108), args)
            .navigation()
    }
}
