package com.vellafen.apiimpl.news.entity

/** The news server's answer: its payload under `data` (Gson fills it). */
class HttpResponse<T> {
    var data: T? = null
}
