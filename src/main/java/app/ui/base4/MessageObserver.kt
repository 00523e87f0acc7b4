/*
 * Observer that logs an error state's message under the fragment's class name and shows it as a
 * toast; it ignores other states and null messages.
 */
package app.ui.base4

import androidx.lifecycle.Observer
import app.support.log.file.core.output.FileLogger as Logger

class MessageObserver(
    private val context: BaseFragment
): Observer<UiState> {
    override fun onChanged(state: UiState?) {
        if (state is ErrorState) {
            val message = state.message
            if (message != null) {
                Logger.tag(context.javaClass.simpleName).error(message)
                context.showErrorToast(message)
            }
        }
    }
}
