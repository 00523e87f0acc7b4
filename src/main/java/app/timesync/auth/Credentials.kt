package app.timesync.auth

/** The key pair a cloud API call is signed with. */
class Credentials(@JvmField val secretId: String, @JvmField val secretKey: String)
