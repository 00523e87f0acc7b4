package app.scenes.task

import app.data.page.dao.Gate
import app.scenes.adapter.TaskItemBinder
import com.drakeet.multitype.MultiTypeAdapter as o00o0oo

object ScenesViewModelInitializer : Function0<o00o0oo> {
    override fun invoke(): o00o0oo {
        return o00o0oo().apply {
            this.register(Gate::class, TaskItemBinder())
        }
    }
}
