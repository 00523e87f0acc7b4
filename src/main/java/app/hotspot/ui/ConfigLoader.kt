package app.hotspot.ui

import app.ui.mvvm.BaseViewModel
import app.support.text.codec.strings.StringCodec

internal class ConfigLoader : BaseViewModel() {
    companion object {
        init {
            // Runs at class initialisation; the decoded value is not used.
            StringCodec.decode(byteArrayOf(), 116)
        }
    }
}
