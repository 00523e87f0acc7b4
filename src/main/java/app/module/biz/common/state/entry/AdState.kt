package app.module.biz.common.state.entry

/** Whether a popup ad page is playing; the ad pages clear it when they close. */
class AdState private constructor() {

    @Volatile
    var isPlayed: Boolean = false
        private set

    fun setPlayed(played: Boolean) {
        isPlayed = played
    }

    companion object {
        private val instance = AdState()

        @JvmStatic
        fun getInstance(): AdState = instance
    }
}
