/*
 * Handles a loaded Lottie composition by clearing Lottie's in-memory caches and its network file
 * cache, then choosing an image assets folder at random. Finally it sets the composition on the
 * award view and starts playback.
 */
package app.mirorio.loader

import app.debug.AppLogger
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding as MirorioFragmentHost
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import app.util.strings.StringDecoder
import com.airbnb.lottie.LottieComposition
import shared.text.TextDecoder
import kotlin.jvm.internal.Lambda
import kotlin.random.Random

class MirorioResetLambda(
    val owner: MirorioFragment
) : Lambda<Unit>(1), (LottieComposition) -> Unit {

    override fun invoke(composition: LottieComposition) {
        AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 208))
        val ctx = owner.requireContext()
        // Clears the shared composition cache first, then the factory's cache for this context.
        com.airbnb.lottie.model.LottieCompositionCache.getInstance().clear()
        com.airbnb.lottie.LottieCompositionFactory.clearCache(ctx)
        // Remove the cached animation files and their folder
        val animFile = java.io.File(ctx.cacheDir, "lottie_network_cache")
        if (animFile.exists()) {
            val fl = animFile.listFiles()
            // The children are deleted first because File.delete removes a directory only when it
            // is empty.
            if (fl != null && fl.size > 0) {
                for (c in animFile.listFiles()) c.delete()
            }
            animFile.delete()
        }
        owner.getMirorioViewModel()
        // The range includes both ends, so it gives six values; 5 matches no branch, so the assets
        // folder set earlier stays in place.
        when ((0..5).random(Random.Default)) {
            // Each branch casts the fragment's binding to the module's generated binding type to
            // reach the award view's Lottie view.
            0 -> ((owner.binding as MirorioFragmentHost).awardView.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 183)))
            1 -> ((owner.binding as MirorioFragmentHost).awardView.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 254)))
            2 -> ((owner.binding as MirorioFragmentHost).awardView.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 146)))
            3 -> ((owner.binding as MirorioFragmentHost).awardView.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 37)))
            4 -> ((owner.binding as MirorioFragmentHost).awardView.lottieView
                .setImageAssetsFolder(TextDecoder.decode(byteArrayOf(), 127)))
        }
        (owner.binding as MirorioFragmentHost).awardView.lottieView.setComposition(composition)
        (owner.binding as MirorioFragmentHost).awardView.lottieView.playAnimation()
    }
}
