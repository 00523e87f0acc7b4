package app.download.model

import android.net.Uri

/** One file that a junk scanner of app/cache/clean found: its date, path, size, kind, name and document URI. */
data class DownloadRecord(
    val id: Long,
    val path: String,
    val lastModified: Long,
    val url: String = path,
    val name: String = "",
    val uri: Uri? = null,
)
