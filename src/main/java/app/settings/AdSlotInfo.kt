package app.settings

import app.support.strings.codec.impl.StringCodec
import com.google.gson.annotations.SerializedName as ooO0O0O
import runtime.strings.ByteStrings

class AdSlotInfo {
    @field:ooO0O0O("dpId")
    var dpId: String = ""
        private set

    @field:ooO0O0O("url")
    var url: String = ""
        private set

    @field:ooO0O0O("taskid")
    var taskId: String = ""
        private set

    @field:ooO0O0O("model")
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
