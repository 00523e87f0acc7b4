package app.landing.header

import android.view.View

/** Shows the report page's guide once its recommend button has been laid out. */
class LayoutChangeListener(val fragment: LandingReportFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        fragment.activateGuide()
    }
}
