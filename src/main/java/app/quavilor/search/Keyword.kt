/*
 * Mutable holder for one keyword string that the search screen lists and searches.
 */
package app.quavilor.search

class Keyword(
    var text: String = ""
)
