package app.ad.core.lifecycle.render

/** The ad views' click and render handlers read [initMarker] so that this holder is set up before they run. */
object AdManagerHolder {
    @JvmField
    val initMarker: Int = 0
}
