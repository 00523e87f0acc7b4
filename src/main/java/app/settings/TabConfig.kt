/*
 * Describes four tab slots parsed by Gson, each a TabEntry or null when its key is absent from the
 * JSON. Setters are private; Gson fills the fields by reflection. TabEntry's equality and hash
 * ignore promoteId, so entries that differ only there compare equal.
 */
package app.settings

import app.support.helpers.impl.BuilderHelpers
import app.support.strings.codec.impl.StringCodec
import com.google.gson.annotations.SerializedName
import runtime.strings.ByteStrings

class TabConfig {
    @field:SerializedName("tab1")
    var tab1: TabEntry? = null
        private set

    @field:SerializedName("tab2")
    var tab2: TabEntry? = null
        private set

    @field:SerializedName("tab4")
    var tab4: TabEntry? = null
        private set

    @field:SerializedName("tab3")
    var tab3: TabEntry? = null
        private set

    /**
     * Runs once when the class is initialized; the decoded strings are neither stored nor
     * returned.
     */
    private companion object {
        init {
            ByteStrings.decode(byteArrayOf(), 168)
            StringCodec.decode(byteArrayOf(), 117)
            ByteStrings.decode(byteArrayOf(), 137)
            StringCodec.decode(byteArrayOf(), 86)
            StringCodec.decode(byteArrayOf(), 73)
            ByteStrings.decode(byteArrayOf(), 233)
        }
    }

    class TabEntry {
        @field:SerializedName("type")
        var type: String = ""
            private set

        @field:SerializedName("sdkType")
        var sdkType: String = ""
            private set

        @field:SerializedName("sdkAppid")
        var sdkAppId: String = ""
            private set

        @field:SerializedName("sdkCode")
        var sdkCode: String = ""
            private set

        @field:SerializedName("promoteld")
        var promoteId: String = ""
            private set

        override fun equals(o: Any?): Boolean {
            // Only type, sdkType, sdkAppId and sdkCode are compared. For any other kind of object,
            // including null, Any's identity check decides, which yields false.
            if (o is TabEntry) {
                val other = o
                return type == other.type && sdkType == other.sdkType &&
                    sdkAppId == other.sdkAppId && sdkCode == other.sdkCode
            }
            return super.equals(o)
        }

        override fun hashCode(): Int {
            // Uses the same four fields as equals, so equal entries get equal hashes. The hash of
            // type is multiplied by 31, hashStep folds in the next two fields, and the hash of
            // sdkCode is added last.
            var result = type.hashCode() * 31
            result = BuilderHelpers.hashStep(sdkType, result, 31)
            result = BuilderHelpers.hashStep(sdkAppId, result, 31)
            return sdkCode.hashCode() + result
        }

        override fun toString(): String {
            // Labels and values alternate. appendDecodedAndBuild produces the closing text from
            // its byte array and number.
            val builder = StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 213))
                .append(type)
                .append(StringCodec.decode(byteArrayOf(), 61))
                .append(sdkType)
                .append(StringCodec.decode(byteArrayOf(), 50))
                .append(sdkAppId)
                .append(ByteStrings.decode(byteArrayOf(), 7))
                .append(sdkCode)
                .append(ByteStrings.decode(byteArrayOf(), 244))
                .append(promoteId)
            return BuilderHelpers.appendDecodedAndBuild(byteArrayOf(), 154, builder)
        }
    }
}
