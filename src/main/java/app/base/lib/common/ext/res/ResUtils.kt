/*
 * Reads colors and resources through the app-wide context, so callers without a Context can reach
 * them.
 */
package app.base.lib.common.ext.res

import android.content.res.Resources
import androidx.core.content.ContextCompat
import app.framework.core.component.AppComponentHolder

/** Reads the app's resources. */
object ResUtils {
    /**
     * ContextCompat chooses the right getColor for the API level.
     */
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context, colorRes)

    @JvmStatic
    fun getResources(): Resources = AppComponentHolder.baseAppComponent.context.resources
}
