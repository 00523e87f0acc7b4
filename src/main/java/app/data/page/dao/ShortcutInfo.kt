/*
 * Carries one shortcut's label, owning package, timestamp, optional icon, size and path as plain
 * values.
 */
package app.data.page.dao

import android.graphics.drawable.Drawable

data class ShortcutInfo(
    val id: String,
    val label: String,
    val packageName: String,
    val timestamp: Long,
    val icon: Drawable?,
    val size: Long,
    val path: String
)
