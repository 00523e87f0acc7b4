/*
 * Replaces any current guide with a new one anchored to the owner's view. It sets padding, show
 * and dismiss callbacks, a click listener and two items, shows the guide on the activity, and
 * stores it in the fragment.
 */
package app.quavilor.guide

import app.framework.core.component.AppComponentHolder
import app.common.toast.anim.AnimatorHelper
import app.quavilor.R
import app.debug.AppLogger
import app.download.model.ResultCallback
import app.protect.invoke.HiddenInvoker
import app.protect.text.StringCipher
import app.ui.guide.GuideFirstItem
import app.ui.guide.GuideImageItem
import app.ui.listener.ChoiceClickListener
import app.ui.listener.DialogCallbacks
import app.ui.storage.SettingsStore
import com.mc.cpyr.guide.Guide
import com.vellafen.baselib.view.anim.BaseAnimator
import guard.text.TextDecoder

class GuideSetupAction(private val owner: GuideAttachAction) : () -> Unit {

    override fun invoke() {
        // Shared by the show and dismiss callbacks, so the dismiss callback can stop the animation
        // that the show callback created.
        var view: BaseAnimator? = null
        // Runs o0Oo0 on the previous guide before replacing it.
        owner.fragment.guide?.o0Oo0()

        val guide = Guide.o0000().apply {
            ooO00oO(owner.view)
            ooO0O0O(178)
            // Converts 8 dp to pixels and rounds by adding 0.5 before truncating: at density 2.75
            // the value is 8 × 2.75 + 0.5 = 22.5, which gives 22.
            o000Oo00((8 * HiddenInvoker.invokeWithResources(byteArrayOf(), 155, AppComponentHolder.baseAppComponent.context.resources).density + 0.5f).toInt())
            o000o00o((8 * HiddenInvoker.invokeWithResources(byteArrayOf(), 155, AppComponentHolder.baseAppComponent.context.resources).density + 0.5f).toInt())
            o0Oo0.ooO0O0O = false
            o0Oo0(false)
            ooOOoOo0(
                DialogCallbacks(
                    ResultCallback {
                        view = AnimatorHelper.createJitterAnimator(
                            owner.view, owner.activity.lifecycle
                        )
                        AppLogger.logWarning(TextDecoder.decode(byteArrayOf(), 56))
                    },
                    ResultCallback {
                        // Null-safe: if dismiss fires before show, nothing is stopped.
                        view?.stop()
                    }
                )
            )

            o00o0oo(ChoiceClickListener({
                // Both click paths record the current time before acting.
                SettingsStore.getInstance().recordClickTime(System.currentTimeMillis())
                owner.view.performClick()

                AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 114))
            }, ClickTracker))

            o0000(GuideImageItem(R.drawable.quavilor_img_guide_click_1))
            o0000(GuideFirstItem {
                SettingsStore.getInstance().recordClickTime(System.currentTimeMillis())
                owner.fragment.guide?.o0Oo0()

                AppLogger.logWarning(StringCipher.decode(byteArrayOf(), 138))
            })
        }.o00oO0o(owner.activity).also {
            it.o000Oo00(owner.activity)
        }

        // Stored so the next invocation can run o0Oo0 on it before it builds another guide.
        owner.fragment.guide = guide
    }

}
