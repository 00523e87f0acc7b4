/*
 * Holds the parts of a URL as mutable strings, each empty until set.
 */
package app.net.model

data class UrlComponents(
    var protocol: String = "",
    var host: String = "",
    var path: String = "",
    var query: String = "",
    var fragment: String = "",
    var userInfo: String = "",
    var ref: String = ""
)
