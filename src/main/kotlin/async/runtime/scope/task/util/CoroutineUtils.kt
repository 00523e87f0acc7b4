package async.runtime.scope.task.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs work on the main thread within a lifecycle: started from [from], cancelled when the owner is destroyed. */
object CoroutineUtils {

    @JvmStatic
    fun from(owner: LifecycleOwner): OwnerScope = OwnerScope(owner)

    class OwnerScope(val owner: LifecycleOwner) {
        /** Runs [task] on the main thread unless the owner is destroyed first. */
        fun start(task: Runnable): Job = owner.lifecycleScope.launch(Dispatchers.Main) { task.run() }
    }
}
