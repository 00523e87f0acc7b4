/*
 * Holds one installed app's metadata and compares entries by value over all ten constructor
 * fields. fileSize and findLastUsed compute fresh values on each call and keep nothing. The init
 * block runs a UUID parse every time an entry is constructed.
 */
package app.state.entry

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.core.context.AppGlobals
import base.strings.StringCipher
import java.io.File
import java.util.UUID

class AppEntry(
    val packageName: String,
    val label: String,
    val icon: Drawable,
    val versionName: String,
    val installTime: Long,
    val updateTime: Long,
    val sizeBytes: Long,
    val path: String,
    val isSystemApp: Boolean,
    val checksum: String?
) {
    // 文件大小，路径为空时为 0
    val fileSize: Long get() {
        // The file is re-read on every access with no caching; File.length() also yields 0 when
        // the file is missing.
        if (TextUtils.isEmpty(path)) return 0
        val file = File(path)
        return file.length()
    }

    fun findLastUsed(): Long? {
        // Each call queries again through the global context, and a null result is passed straight
        // back.
        return AppUsageHelper.getTime(AppGlobals.getContext(),packageName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEntry) return false
        // Drawable does not override equals, so icon matches only the same instance; two
        // separately loaded entries for one package compare unequal.
        return packageName == other.packageName &&
                label == other.label &&
                icon == other.icon &&
                versionName == other.versionName &&
                installTime == other.installTime &&
                updateTime == other.updateTime &&
                sizeBytes == other.sizeBytes &&
                path == other.path &&
                isSystemApp == other.isSystemApp &&
                checksum == other.checksum
    }

    override fun hashCode(): Int {
        // Uses the same fields in the same order as equals, so equal entries hash alike;
        // isSystemApp counts as 1 or 0, and a null checksum as 0.
        var result = packageName.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + installTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (if (isSystemApp) 1 else 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // packageName is left out; each field gets its own line except the last, and a null
        // checksum prints as "null".
        val sb = StringBuilder()
        sb.appendLine(label)
        sb.appendLine(icon)
        sb.appendLine(versionName)
        sb.appendLine(installTime)
        sb.appendLine(updateTime)
        sb.appendLine(sizeBytes)
        sb.appendLine(path)
        sb.appendLine(isSystemApp)
        sb.append(checksum)
        return sb.toString()
    }

    /**
     * If the decoded text is not a valid UUID, fromString throws IllegalArgumentException and
     * construction fails.
     */
    init {
        // 构造时解析一次，结果不保留
        UUID.fromString(StringCipher.decode(byteArrayOf(), 171))
    }
}
