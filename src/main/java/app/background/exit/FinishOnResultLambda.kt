/*
 * Closes the edit activity whenever it is called with any result code other than
 * Activity.RESULT_OK.
 */
package app.background.exit

import android.app.Activity
import background.edit.BackgroundEditActivity

class FinishOnResultLambda(private val activity: BackgroundEditActivity): (Int) -> Unit {
    override fun invoke(resultCode: Int) {
        if(resultCode != Activity.RESULT_OK) activity.finish()
    }
}
