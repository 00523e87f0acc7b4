package app.mirorio.loader

import app.debug.AppLogger
import app.mirorio.databinding.MirorioFragmentHost
import app.util.strings.StringDecoder
import com.airbnb.lottie.LottieComposition
import shared.text.TextDecoder
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

class MirorioResetLambda(
    val owner: MirorioLoadScope
) : Lambda<Unit>(1), (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 208))
        val ctx = owner.fragment.requireContext()
        o000Oo00.o000o00o.o0000.o00o0oo.o0000_4.clear()
        o000Oo00.o000o00o.o0000.o0ooOOo.o000o00o.o00oO0o.o0000.ooO0O0O(-1)
        // Remove the cached animation files and their folder
        val animFile = o000Oo00.o000o00o.o0000.ooO0O0O.o00oO0o(ctx).o00oO0o()
        if (animFile.exists()) {
            val fl = animFile.listFiles()
            if (fl != null && fl.size > 0) {
                for (c in animFile.listFiles()) c.delete()
            }
            animFile.delete()
        }
        owner.fragment.mirorioViewModel
        when ((0..5).random(Random.Default)) {
            0 -> ((owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 183)))
            1 -> ((owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 254)))
            2 -> ((owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 146)))
            3 -> ((owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 37)))
            4 -> ((owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 127)))
        }
        (owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView.setComposition(composition)
        (owner.fragment.hostBinding as MirorioFragmentHost).scratchContent.lottieView.oO00ooOO()
    }
}
