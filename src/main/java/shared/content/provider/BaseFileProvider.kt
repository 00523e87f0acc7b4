package shared.content.provider

import androidx.core.content.FileProvider

/** The app's file providers' base: AndroidX's FileProvider, which shares files by the paths its manifest entry names. */
open class BaseFileProvider : FileProvider()
