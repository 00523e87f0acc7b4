/*
 * Holds one ad slot's dpId, url, taskid and model as Gson reads them. The private setters leave
 * filling them to Gson's reflection, and model starts from a decoded default rather than an empty
 * string.
 */
package app.settings

import app.support.strings.codec.impl.StringCodec
import com.google.gson.annotations.SerializedName
import runtime.strings.ByteStrings

class AdSlotInfo {
    @field:SerializedName("dpId")
    var dpId: String = ""
        private set

    @field:SerializedName("url")
    var url: String = ""
        private set

    @field:SerializedName("taskid")
    var taskId: String = ""
        private set

    @field:SerializedName("model")
    var model: String = StringCodec.decode(byteArrayOf(), 223)
        private set

    private companion object {
        init {
            ByteStrings.decode(byteArrayOf(108), 92)
            StringCodec.decode(byteArrayOf(), 24)
            ByteStrings.decode(byteArrayOf(-66), 140)
        }
    }
}
