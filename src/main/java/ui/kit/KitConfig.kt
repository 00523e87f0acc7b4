package ui.kit

import ui.kit.core.engine.Engine

/** How the UI kit is set up: the engine that does its work. */
class KitConfig(builder: Builder) {
    @JvmField
    val engine: Engine? = builder.engine

    class Builder {
        @JvmField
        var engine: Engine? = null
    }
}
