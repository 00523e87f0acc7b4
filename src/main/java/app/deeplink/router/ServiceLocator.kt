/*
 * Looks up a service by ARouter path and returns any non-null navigation result as T through an
 * unchecked cast, or null otherwise.
 */
package app.deeplink.router

import com.alibaba.android.arouter.launcher.ARouter

object ServiceLocator {
    fun <T> getService(path: String): T? {
        val router: ARouter = ARouter.getInstance()
        val postcard = router.build(path)
        val service: Any? = postcard.navigation()
        return if (service is Any) service as T else null
    }
}
