package app.scenes.task

import app.data.page.dao.Gate
import app.scenes.adapter.TaskItemBinder
import o000Oo00.OooooO0.o0000.o00o0oo

object ScenesViewModelInitializer : Function0<o00o0oo> {
    override fun invoke(): o00o0oo {
        return o00o0oo().apply {
            this.o00o0oo(Gate::class, TaskItemBinder())
        }
    }
}
