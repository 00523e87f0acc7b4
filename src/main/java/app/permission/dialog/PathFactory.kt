package app.permission.dialog

import android.graphics.Path

/**
 * Path factory for creating new Path objects.
 */
object PathFactory : () -> Path {
    override fun invoke(): Path = Path()
}
