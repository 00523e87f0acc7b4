/*
 * Provides a RouterModule implementation that adds no members.
 */
package app.deeplink.router

class DefaultRouterModule : RouterModule {
}
