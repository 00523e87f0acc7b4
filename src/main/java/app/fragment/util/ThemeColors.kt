package app.fragment.util

import android.content.Context
import android.util.TypedValue
import androidx.appcompat.R.attr as AttrIds
import com.rzlandroidhsv.wyyctsbanana.R.color as ColorRes

object ThemeColors {

    /**
     * Returns the resource id the theme's primary color attribute points to,
     * or the default primary color resource if the theme does not set one.
     */
    @JvmStatic
    fun resolvePrimaryColor(context: Context): Int {
        val attrId = AttrIds.colorPrimary
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrId, typedValue, true)
        val colorRes = typedValue.resourceId
        return if (colorRes == 0) ColorRes.colorPrimary else colorRes
    }
}
