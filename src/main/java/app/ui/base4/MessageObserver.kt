package app.ui.base4

import androidx.lifecycle.Observer
import app.lib.android.core.util.log.Logger

class MessageObserver(
    private val context: BaseFragment
): Observer<UiState> {
    override fun onChanged(state: UiState?) {
        if (state is ErrorState) {
            val message = state.message
            if (message != null) {
                Logger.tag(context.javaClass.simpleName).e(message)
                context.showErrorToast(message)
            }
        }
    }
}
