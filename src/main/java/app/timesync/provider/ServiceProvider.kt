package app.timesync.provider

/** A cloud service the sync session can hand its calls to. */
interface ServiceProvider
