// Stand-ins for hidden-string members of StringDecryptor that its callers use but the class does not hold:
// they decode nothing. Each text is made only from the member's name, so distinct hidden strings stay
// distinct; decode(bytes, key) leaves the bytes as they are.
package app.client.common.util.text

fun StringDecryptor.batteryChangedAction(): String = "StringDecryptor:batteryChangedAction"

fun StringDecryptor.levelExtraKey(): String = "StringDecryptor:levelExtraKey"

fun StringDecryptor.chargingStartedAction(): String = "StringDecryptor:chargingStartedAction"

fun StringDecryptor.chargingStoppedAction(): String = "StringDecryptor:chargingStoppedAction"

fun StringDecryptor.decode(bytes: ByteArray, key: Int): ByteArray = bytes
