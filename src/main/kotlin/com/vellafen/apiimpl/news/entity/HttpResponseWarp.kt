package com.vellafen.apiimpl.news.entity

/** The news list's answer: one more wrapper around the [HttpResponse] that holds the list. */
class HttpResponseWarp<T> {
    var data: HttpResponse<T>? = null
}
