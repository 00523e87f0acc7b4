/*
 * Shows a message in a dialog with a Lottie animation and closes itself when that animation ends.
 * The inflated binding is stored in createBinding, which has to run before onActivityCreated reads
 * the arguments and fills the views. A boolean argument chooses between two animation assets.
 * Dismissal on animation end is the same for both. onStart removes the dimming behind the dialog,
 * and getDialogBackground supplies a rounded dark card.
 */
package app.camera.guide.dialog

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.camera.databinding.ToastDialogBinding
import ui.dimens.DeferredAwait
import kit.strings.StringCipher
import app.base.ui.kit.core.widget.drawable.GuideBackgroundDrawable
import app.base.lib.common.dialog.BaseBindingDialogFragment
import lib.strings.StringDecoder

class ToastDialogFragment : BaseBindingDialogFragment() {

    /**
     * This is assigned inside createBinding, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToastDialogBinding
    /**
     * This defaults to true when the argument is missing. It only selects the animation asset,
     * because the end listener dismisses in both cases.
     */
    private var dismissOnEnd = true
    private var message: String = ""

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 167)
            StringDecoder.decode(byteArrayOf(), 104)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = ToastDialogBinding.inflate(inflater, container, false).apply { binding = this }

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.also {
            message = it.getString(StringDecoder.decode(byteArrayOf(), 31), "")
            dismissOnEnd = it.getBoolean(StringCipher.decode(byteArrayOf(), 87), true)
        }

        // An absent message argument falls back to an empty string, so the view is never given
        // null.
        binding.messageView.text = message

        if (dismissOnEnd) {
            binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 134))
        } else {
            binding.lottieView.setAnimation(StringDecoder.decode(byteArrayOf(), 52))
        }

        binding.lottieView.playAnimation()

        // Dismissing with state loss allowed lets the dialog close even if the host has already
        // saved its state.
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                dismissAllowingStateLoss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })

    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.also {
            // With a dim amount of zero, the screen behind the dialog stays undarkened. The params
            // are then written back so the window applies them.
            it.dimAmount = 0f
        }
        window?.attributes = params
    }

    /**
     * 0xCC is the alpha byte, 204 out of 255 (about 80% opaque), over dark grey. The 12dp corner
     * radius is skipped when there is no context.
     */
    override fun getDialogBackground(): Drawable = GuideBackgroundDrawable(context, 0xCC222222.toInt()).apply {
        context?.also {
            setRadius(DeferredAwait.dpToPx(it, 12).toFloat())
        }
    }

    override fun onDismissed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
