package app.config.online

/** The holder of the online config is [ApiSessionManager]; this is its other name. */
typealias ConfigHolder = ApiSessionManager
