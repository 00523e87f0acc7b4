package app.common.util.android.context.ext

import android.content.Context
import app.base.page.host.owner.scope.Owner

/** This context as the [Owner] of the pages it opens. */
fun Context.ownerOf(): Owner {
    val context = this
    return object : Owner {
        override val context: Context = context
    }
}
