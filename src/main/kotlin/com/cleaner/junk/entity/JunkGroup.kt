package com.cleaner.junk.entity

/** The section titles of a chat-app junk list: its files grouped as old (1), new (4) or other. */
data class JunkGroup(
    var oldTitle: String = "",
    var newTitle: String = "",
    var otherTitle: String = ""
)
