/*
 * Holds a page URL, its owning scope, and a title.
 */
package app.ads.api

import app.base.page.host.owner.scope.Owner

class PageRequest(
    val pageUrl: String,
    val source: Owner,
    val title: String
)
