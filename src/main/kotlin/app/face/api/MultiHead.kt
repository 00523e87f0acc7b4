package app.face.api

/** The gender-swap calls' cloud session: the same session as the other face calls. */
typealias MultiHead = app.timesync.SyncSession
