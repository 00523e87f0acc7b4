package ads.timer

/** A timed task that counts its runs ([attempts]); the phone-screen scene shows that count. */
class AdFetchTask {
    @Volatile
    var attempts: Int = 0
}
