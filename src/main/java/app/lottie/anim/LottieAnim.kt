package app.lottie.anim

/**
 * Lottie anim
 */
data class LottieAnim(
    val name: String,
    val imageDir: String,
    val zipPath: String = ""
)
