package app.net.model

/** A record's tag: the clean groups (BatchSettings) whose sizes a DurationRecord adds up (app/clean's ResultListUpdate). */
typealias AnimationEvent = BatchSettings
