/*
 * Supplies the fragment's lazily created adapter, with TaskItemBinder registered to render Gate
 * items.
 */
package app.scenes.task

import app.data.page.dao.Gate
import app.scenes.adapter.TaskItemBinder
import com.drakeet.multitype.MultiTypeAdapter

object ScenesViewModelInitializer : Function0<MultiTypeAdapter> {
    override fun invoke(): MultiTypeAdapter {
        return MultiTypeAdapter().apply {
            this.register(Gate::class, TaskItemBinder())
        }
    }
}
