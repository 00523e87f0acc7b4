package app.base.page.host.owner.scope

import android.content.Context

/** What opens the feed's pages: it gives their context. */
interface Owner {
    val context: Context
}
