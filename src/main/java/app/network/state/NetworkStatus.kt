/*
 * Holds an immutable snapshot of a network state, a connected flag, an error code and a message,
 * and its toString joins labelled fields and then passes the builder through a helper.
 */
package app.network.state

import com.vellafen.sceneslib.manager.network.NetworkState

data class NetworkStatus(
    val state: NetworkState,
    val connected:Boolean,
    val errorCode:Int,
    val message:String
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 68)).append(state)
            .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 246)).append(connected)
            .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 67)).append(errorCode)
            .append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 70))
            .append(message)
        // The returned string is whatever the helper produces from the builder, not the builder's
        // text itself.
        return o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oOOoO0O(byteArrayOf(13), 36, builder)
    }
}
