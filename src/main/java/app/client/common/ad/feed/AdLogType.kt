package app.client.common.ad.feed

/** What an ad log line is about. */
enum class AdLogType {
    SDK
}
