/*
 * Declares a marker interface with no members except an empty companion object.
 */
package app.deeplink.router

interface RouterModule {
    companion object
}
