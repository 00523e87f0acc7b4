package app.timesync.api

import app.timesync.auth.Credentials

/** Where cloud API calls go: the credentials they are signed with and the region they are sent to. */
class ApiSource(@JvmField val credentials: Credentials, @JvmField val region: String)
