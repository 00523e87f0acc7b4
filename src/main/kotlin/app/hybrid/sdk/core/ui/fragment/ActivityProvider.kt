package app.hybrid.sdk.core.ui.fragment

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.base.page.host.owner.scope.Owner

/** The page's activity as the [Owner] of what it opens; looked up when first asked for. */
class ActivityProvider(private val activity: Lazy<FragmentActivity>) : Owner {
    override val context: Context
        get() = activity.value
}
