/*
 * Builds a Wi-Fi disconnect popup config of decoded texts with state 26, where the highlighted
 * text is two decoded parts joined with the second part coloured. The feature is always enabled.
 * Its fragment comes from FingerprintFragment's factory, with a wrapper callback that forwards
 * each ready fragment with the flag forced to false.
 */
package app.battery.scene

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.ads.api.AppResourceIds
import app.data.page.dao.PopupConfig
import app.download.model.AdBiCallback
import app.feature.registry.BaseFeature
import app.fingerprint.ui.FingerprintFragment
import app.util.strings.StringDecoder
import app.util.text.SpanUtils
import core.strings.TextDecoder

/**
 * Wi-Fi disconnect popup.
 */
class WifiDisconnectPopup : BaseFeature() {

    override fun getTitleRes(): Int = AppResourceIds.news_tp_pop_wifi_disconnect

    override fun createFeature(): PopupConfig {
        val headerText = TextDecoder.decode(byteArrayOf(), 157)
        val bodyText = StringDecoder.decode(byteArrayOf(), 69)
        val buttonText = StringDecoder.decode(byteArrayOf(), 244)
        val secondaryText = TextDecoder.decode(byteArrayOf(), 129)
        val plainPart = TextDecoder.decode(byteArrayOf(), 110)
        val highlightPart = StringDecoder.decode(byteArrayOf(), 205)
        val highlightedText = SpannableString(SpanUtils.concat(plainPart, highlightPart))
        val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 48))
        val span = ForegroundColorSpan(color)
        // Colour only the part appended after the plain text.
        val start = plainPart.length
        // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start edge takes the colour
        // but text appended at the end does not.
        highlightedText.setSpan(span, start, highlightPart.length + plainPart.length, 17)

        val item = PopupConfig(
            2,
            headerText,
            bodyText,
            "",
            buttonText,
            secondaryText,
            highlightedText,
            "",
            "",
        )
        item.state = 26
        return item
    }

    override fun findFragment(callback: AdBiCallback<Fragment, Boolean>): Fragment =
        FingerprintFragment.FACTORY.newInstance(FragmentCallback(callback))

    override fun isEnabled(param: Any?): Boolean = true

    private class FragmentCallback(
        private val callback: AdBiCallback<Fragment, Boolean>,
    ) : AdBiCallback<Fragment, Boolean> {
        /**
         * Passes the fragment on unchanged but always reports false, whatever token arrived.
         */
        override fun onReady(value: Fragment, token: Boolean) {
            callback.onResult(value, false)
        }
    }
}
