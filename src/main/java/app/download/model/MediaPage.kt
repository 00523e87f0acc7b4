package app.download.model

import app.util.strings.builder.BuilderStrings
import app.util.text.codec.impl.TextCodec

data class MediaPage(
    var count: Int = 100,
    var group: MediaGroup? = null
){
    /** The scan state ([count]) and the group found so far ([group]), under the names the cleanup home's header reads. */
    val code: Int get() = count
    val mediaGroup: MediaGroup? get() = group

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 188)).append(count)
            .append(TextCodec.decode(byteArrayOf(), 239)).append(group)
        return BuilderStrings.closeAndBuild(byteArrayOf(), 45, builder)
    }
}
