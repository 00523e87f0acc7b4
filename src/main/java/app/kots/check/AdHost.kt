package app.kots.check

/** A screen that shows ads: it is told when an ad is showing and whether back may close it meanwhile. */
interface AdHost {
    fun setAdShowing(showing: Boolean)

    fun setBackPressEnabled(enabled: Boolean)
}
