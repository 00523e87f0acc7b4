package app.sync.config

import android.os.Parcel
import android.os.Parcelable

/**
 * A popup scene's flow settings, handed to the scene page in its arguments: the scene number ([code]),
 * whether the page closes when it has nothing to show ([closeOnEmpty]), the ad names of the flow's
 * steps and the flow's report parameters ([extras], sent with every event via [buildParams]).
 */
class SyncConfig(
    @JvmField val code: Int,
    @JvmField val closeOnEmpty: Boolean,
) : Parcelable {
    /** Step 1: the scene's own page. */
    @JvmField var endpoint: String? = null
    /** Step 2: the feed ad under the scene. */
    @JvmField var host: String? = null
    /** Step 3. */
    @JvmField var userAgent: String? = null
    /** Step 4. */
    @JvmField var token: String? = null
    @JvmField var tag: String = ""
    @JvmField var label: String = ""
    @JvmField var extras: Map<String, String> = emptyMap()
    @JvmField var isDebugEnabled: Boolean = false
    /** Seconds a scene page waits for a tap before it completes by itself. */
    @JvmField var timeoutSeconds: Int = 5

    /** The flow's report parameters, for the scene's events. */
    fun buildParams(): Map<String, String> = extras

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(if (closeOnEmpty) 1 else 0)
        parcel.writeString(endpoint)
        parcel.writeString(host)
        parcel.writeString(userAgent)
        parcel.writeString(token)
        parcel.writeString(tag)
        parcel.writeString(label)
        parcel.writeInt(extras.size)
        extras.forEach { (key, value) -> parcel.writeString(key); parcel.writeString(value) }
        parcel.writeInt(if (isDebugEnabled) 1 else 0)
        parcel.writeInt(timeoutSeconds)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SyncConfig> {
            override fun createFromParcel(parcel: Parcel) = SyncConfig(parcel.readInt(), parcel.readInt() != 0).apply {
                endpoint = parcel.readString()
                host = parcel.readString()
                userAgent = parcel.readString()
                token = parcel.readString()
                tag = parcel.readString() ?: ""
                label = parcel.readString() ?: ""
                extras = (0 until parcel.readInt()).associate { (parcel.readString() ?: "") to (parcel.readString() ?: "") }
                isDebugEnabled = parcel.readInt() != 0
                timeoutSeconds = parcel.readInt()
            }

            override fun newArray(size: Int) = arrayOfNulls<SyncConfig>(size)
        }
    }
}
