package app.fenriza.tabs

import android.view.View
import app.fenriza.databinding.FenriZaBinding
import com.google.android.material.appbar.AppBarLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class AppBarOffsetListener(val fragment: FenriZaFragment) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // The back button only shows once the app bar has scrolled far enough up
        if (verticalOffset < -1000) {
            (fragment.binding as FenriZaBinding).backButton.visibility = View.VISIBLE
        } else {
            (fragment.binding as FenriZaBinding).backButton.visibility = View.INVISIBLE
        }
    }
}
