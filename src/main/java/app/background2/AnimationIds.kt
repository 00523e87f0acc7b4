package app.background2

import app.R

/** The change-background module's window animations, by the names its popups use. */
object AnimationIds {
    @JvmField val imageFolderAnimator = R.style.ImageFolderAnimator
}
