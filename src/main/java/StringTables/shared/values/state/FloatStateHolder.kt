package StringTables.shared.values.state

import core.event.GoldEvent

/** App-wide holder of one float state, observable through [floatEvent]. */
class FloatStateHolder private constructor() {

    val floatEvent = GoldEvent<Float>()

    companion object {
        private val lazyInstance by lazy { FloatStateHolder() }

        fun getInstance(): FloatStateHolder = lazyInstance
    }
}
