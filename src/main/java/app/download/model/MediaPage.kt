package app.download.model

import app.util.strings.builder.BuilderStrings
import app.util.text.codec.impl.TextCodec

data class MediaPage(
    var count: Int = 100,
    var group: MediaGroup? = null
){
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 188)).append(count)
            .append(TextCodec.decode(byteArrayOf(), 239)).append(group)
        return BuilderStrings.closeAndBuild(byteArrayOf(), 45, builder)
    }
}
