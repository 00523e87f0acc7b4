package app.ads.api

/** The list part of a message response: the server's items under "data". */
class ListResponse<T> {
    var data: T? = null
}
