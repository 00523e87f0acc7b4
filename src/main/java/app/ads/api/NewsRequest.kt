/*
 * Pairs a request key with the component holder it belongs to.
 */
package app.ads.api

import app.base.page.host.owner.scope.Owner as AppComponentHolder

class NewsRequest(
    val key: String,
    val source: AppComponentHolder
)
