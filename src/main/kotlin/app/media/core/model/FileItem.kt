package app.media.core.model

import android.net.Uri

/** A document the cleaner lists: its file path as [name], and its content URI when it came from a document provider. */
data class FileItem(
    val name: String,
    val path: Uri? = null
)
