package app.ads.api

/** A news channel of the server's channel list, as the tab pages name it. */
typealias Comment = StatusInfo
