package app.gift.dialog

class DismissRunnable(val fragment: AnimationData) : Runnable {

    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
