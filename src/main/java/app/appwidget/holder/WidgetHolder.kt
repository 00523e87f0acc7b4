package app.appwidget.holder

class WidgetHolder {

    companion object {
        private val instance by lazy { WidgetHolder() }

        init {
            // Decodes a string constant; the result is not kept.
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 85)
        }
    }
}
