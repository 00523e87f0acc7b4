package app.lottery.bootstrap

/**
 * Decodes an embedded string once, when the class is first loaded.
 */
object ResourceBootstrap {
    init {
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(ByteArray(0), 17)
    }
}
