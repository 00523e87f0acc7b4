package com.vellafen.apiimpl.news.entity

/** One news channel of the news server's tab list: its name, its channel id `c`, and whether it is offered. */
class NewsCate {
    var name: String = ""
    var c: String = ""
    var available: Boolean = false
}
