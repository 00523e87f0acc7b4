package app.scene.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
class ConfigParcel : UpdateParcel() {
    /** The icon (drawable id) of the menu entry. */
    var interval: Int = 0
}
