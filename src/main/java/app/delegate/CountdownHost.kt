package app.delegate

/** The host whose start-up StartupDelayTask waits out. */
internal class CountdownHost
