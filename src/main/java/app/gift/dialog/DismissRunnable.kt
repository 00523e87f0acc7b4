/*
 * When run, closes the reward dialog with result -2, allowing state loss.
 */
package app.gift.dialog

class DismissRunnable(val fragment: RewardDialog) : Runnable {

    override fun run() {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
