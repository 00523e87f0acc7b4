package support.hex

/** The hexadecimal digits, by value. */
object HexTable {
    @JvmField
    val DATA: CharArray = "0123456789abcdef".toCharArray()
}
