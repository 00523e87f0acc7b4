// Stands in for the vi base library's ARouterContext (com.dn.vi.app.base), which no registry serves.
package com.dn.vi.app.base.app.kt

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** A context to route from: the [router] and the context that routed pages start from. */
class ARouterContext(base: Context) : ContextWrapper(base) {
    val router: ARouter
        get() = ARouter.getInstance()
}
