/*
 * Chooses which page factory handles a request by comparing its flow's name against decoded
 * strings in a fixed order and taking the first match. Ten conditions lead to PopupSceneProvider,
 * four names share FlowFragmentFactory, and two lead to ArouterFragmentFactory, one of which first
 * changes the flow's close text. Each condition decodes its string only when it is reached, so a
 * name matched late pays for every earlier decode. Any unmatched name yields null.
 */
package page.factory.impl

import app.framework.base.core.util.process.AdSessionListener
import ads.settings.remote.DecodedStrings
import ad.popup.dialog.AdPageFactory
import app.sync.config.PopupSceneProvider
import app.flow.fragment.factory.PlaqueFragmentFactory
import app.flow.fragment.factory.FlowFragmentFactory
import app.ad.redpack.ui.UnlockFragmentFactory
import popup.fragment.PopupFragmentFactory
import app.web.browser.UnsupportedFragmentFactory
import ad.popup.dialog.ArouterFragmentFactory
import app.util.text.crypt.StringDecoder
import secure.text.StringCipher

object PageFactory {

    // Picks the page factory for the flow's name; null when no name matches.
    fun create(request: PageRequest): PageFragmentFactory? {
        val flow = request.flow
        val flowName = flow.getName()
        return when {
            // The first call reads DecodedStrings.CONSTANTS, which initializes the companion and
            // its Constants object and so runs all of their decoder calls once.
            flowName == DecodedStrings.CONSTANTS.firstText -> {
                AdPageFactory(request)
            }

            flowName == StringDecoder.decode(byteArrayOf(), 130) -> {
                PopupSceneProvider(request)
            }
            // Uses the same key as the condition above but goes through StringCipher, so it is
            // tested on its own; it also routes to PopupSceneProvider.
            flowName == StringCipher.decode(byteArrayOf(), 130) -> {
                PopupSceneProvider(request)
            }

            flowName == StringCipher.decode(byteArrayOf(), 213) -> {
                UnlockFragmentFactory(request)
            }

            flowName == StringDecoder.decode(byteArrayOf(), 29) -> {
                PopupFragmentFactory(request)
            }


            // Any of four names gives FlowFragmentFactory, and the || chain stops at the first one
            // that is equal.
            flowName == StringDecoder.decode(byteArrayOf(), 131) ||
                    flowName == StringDecoder.decode(byteArrayOf(), 239) ||
                    flowName == StringDecoder.decode(byteArrayOf(), 172) ||
                    flowName == StringCipher.decode(byteArrayOf(), 184) -> {
                FlowFragmentFactory(request)
            }
            // Reads Constants directly rather than through CONSTANTS; both refer to the same
            // object.
            flowName == DecodedStrings.Constants.secondText -> {
                UnsupportedFragmentFactory(request)
            }
            flowName == StringCipher.decode(byteArrayOf(), 154) -> {
                ArouterFragmentFactory(request)
            }
            flowName == StringDecoder.decode(byteArrayOf(), 208) -> {
                // Changes the request's flow as a side effect before returning, unlike the branch
                // above, which leaves the close text alone.
                flow.setCloseText(StringCipher.decode(byteArrayOf(), 83))
                ArouterFragmentFactory(request)
            }
            flowName == StringDecoder.decode(byteArrayOf(), 234) -> {
                PopupSceneProvider(request)
            }
            flowName == StringDecoder.decode(byteArrayOf(), 102) -> {
                PopupSceneProvider(request)
            }
            flowName == StringCipher.decode(byteArrayOf(), 220) -> {
                PopupSceneProvider(request)
            }
            flowName == StringCipher.decode(byteArrayOf(), 194) -> {
                PopupSceneProvider(request)
            }
            flowName == StringDecoder.decode(byteArrayOf(), 122) -> {
                PopupSceneProvider(request)
            }
            flowName == StringCipher.decode(byteArrayOf(), 164) -> {
                PlaqueFragmentFactory(request)
            }

            flowName == StringDecoder.decode(byteArrayOf(), 251) -> {
                PopupSceneProvider(request)
            }

            flowName == StringCipher.decode(byteArrayOf(), 82) -> {
                PopupSceneProvider(request)
            }

            flowName == StringDecoder.decode(byteArrayOf(), 65) -> {
                PopupSceneProvider(request)
            }
            else -> {
                null
            }
        }
    }
}
