/*
 * Holds one process-wide Source and Model pair, starting as SUSPENSE and LOTTERY, that any caller
 * can read or replace. dispatchSource branches first on the model's ordinal and then on the
 * source's ordinal to pick the text sent to DebugLog. observeSource writes the source's desp to a
 * tagged FileLogger, then hands the source to a callback. Whatever value was assigned last is what
 * the next dispatch or observe call sees.
 */
package app.animation

import app.debug.log.output.DebugLog
import app.security.strings.codec.impl.StringDecoder
import app.support.log.file.core.output.FileLogger
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source
import shared.strings.StringTables

object SourceModelHolder {

    /**
     * JvmField exposes this as a plain static field to Java, and it is read at call time, so a
     * change applies on the next call.
     */
    @JvmField
    var source: Source = Source.SUSPENSE

    /**
     * Changed by setModel or by direct assignment. Its ordinal selects the outer branch of
     * dispatchSource.
     */
    @JvmField
    var model: Model = Model.LOTTERY

    // Logs the current model and source, chosen by their enum positions.
    fun dispatchSource() {
        // Branches depend on the order in which Model's constants are declared, so reordering that
        // enum changes which branch runs. Ordinal 0 and ordinals above 3 log nothing.
        when (model.ordinal) {
            1 -> {
                DebugLog.log(StringTables.decode(byteArrayOf(), 198))
                // Only source ordinals 1, 6, 7, 8 and 9 add a second message. Any other source
                // leaves just the model line above.
                when (source.ordinal) {
                    1 -> DebugLog.log(StringDecoder.decode(byteArrayOf(), 237))
                    6 -> DebugLog.log(StringTables.decode(byteArrayOf(), 132))
                    7 -> DebugLog.log(StringDecoder.decode(byteArrayOf(), 212))
                    8 -> DebugLog.log(StringDecoder.decode(byteArrayOf(), 206))
                    9 -> {
                        val bytes = byteArrayOf()
                        // The loop runs from the last byte down, so each byte is XORed with its
                        // predecessor before that predecessor changes. Index 0 is then XORed with
                        // a fixed key.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 73).toByte()
                        DebugLog.log(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            2 -> {
                DebugLog.log(StringTables.decode(byteArrayOf(), 116))
                // Unlike the model-1 branch, there is no case for source ordinal 7 here. It falls
                // to else and logs only the model line.
                when (source.ordinal) {
                    1 -> DebugLog.log(StringTables.decode(byteArrayOf(), 103))
                    6 -> DebugLog.log(StringTables.decode(byteArrayOf(), 55))
                    8 -> DebugLog.log(StringTables.decode(byteArrayOf(), 100))
                    9 -> {
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        bytes[0] = (bytes[0].toInt() xor 131).toByte()
                        DebugLog.log(String(bytes, Charsets.UTF_8))
                    }
                    else -> {}
                }
            }

            3 -> {
                // Model ordinal 3 logs no model line and acts only when the source ordinal is 9.
                if (source.ordinal == 9) {
                    val bytes = byteArrayOf()
                    for (i in bytes.size - 1 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (bytes[0].toInt() xor 103).toByte()
                    DebugLog.log(String(bytes, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }

    fun observeSource(block: (Source) -> Unit) {
        val logger = FileLogger.tag(SourceModelHolder::class.java.simpleName)
        // The log tag is the class's simple name. The callback then runs synchronously on the
        // caller's thread.
        logger.write(StringDecoder.decode(byteArrayOf(), 176) + source.desp)
        block(source)
    }

    /**
     * Only the field changes here. No dispatch is triggered.
     */
    fun setModel(model: Model) {
        this.model = model
    }

}
