package core.framework.ui.base.host

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** The app's host bases: an activity and a fragment that run their set-up hooks in a fixed order. */
class AppComponentHolder {

    /** Activity base: [onCreate] calls [onPrepare] with the saved state, then [onSetup]. */
    abstract class CoreActivity : AppCompatActivity() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            onPrepare(savedInstanceState)
            onSetup()
        }

        open fun onPrepare(bundle: Bundle?) {
        }

        open fun onSetup() {
        }
    }

    /**
     * Fragment base: its view is [inflateView] (the [contentLayoutId] layout by default); once the view
     * exists [onViewPrepared] runs; [hiddenChangedRunnable], run when the hidden state changes, runs [onRefresh] while
     * the fragment shows.
     */
    abstract class CoreFragment : Fragment() {

        val hiddenChangedRunnable = Runnable {
            if (!isHidden) {
                onRefresh()
            }
        }

        open fun contentLayoutId(): Int = 0

        open fun inflateView(inflater: LayoutInflater, parent: ViewGroup?): View {
            return inflater.inflate(contentLayoutId(), parent, false)
        }

        override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
            return inflateView(inflater, parent)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            onViewPrepared()
        }

        open fun onViewPrepared() {
        }

        open fun onRefresh() {
        }

        open fun onViewCleared() {
        }
    }
}
