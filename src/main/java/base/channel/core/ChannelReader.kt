package base.channel.core

import java.io.File

/** Reads a channel name kept in a file ("" when there is none). */
object ChannelReader {
    @JvmStatic
    fun read(source: File): String = if (source.isFile) source.readText().trim() else ""
}
