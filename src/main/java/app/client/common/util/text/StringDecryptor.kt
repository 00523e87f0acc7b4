/*
 * Turns byte tables built into the code into UTF-8 text: each numbered decodeString method hands a
 * byte array and an integer key to unscramble, then reads the result as UTF-8. unscramble undoes a
 * chained XOR in place, so it needs an array that nobody else reuses. The numbered methods meet
 * this by building a new array on every call. decode and the event-name accessors do no
 * unscrambling and return text built from their arguments or their own names. The object holds no
 * state, so its methods can be called in any order.
 */
package app.client.common.util.text

object StringDecryptor {
    @JvmStatic
    fun decodeString1(): String {
        // byteArrayOf builds a new array on each call, which matters because unscramble overwrites
        // its input. A single shared array would be unscrambled a second time on the next call and
        // give different text.
        return unscramble(byteArrayOf(-31,-113,-29,-116,-17,-124), 148).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString2(): String {
        return unscramble(byteArrayOf(-28,-120,-25,-124,-17,-83,-44,-122), 134).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString3(): String {
        return unscramble(byteArrayOf(-101,-34,-115), 218).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString4(): String {
        return unscramble(byteArrayOf(-64,-82,-54,-72,-41,-66,-38,-12,-99,-13,-121,-30,-116,-8,-42,-73,-44,-96,-55,-90,-56,-26,-91,-23,-90,-11,-80,-17,-68,-27,-74,-30,-89,-22,-75,-15,-72,-7,-75,-6,-67,-18), 161).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString5(): String {
        return unscramble(byteArrayOf(-47,-66,-45,-74,-116,-1,-105,-8,-113,-75,-42,-71,-52,-94,-42), 185).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString6(): String {
        return unscramble(byteArrayOf(-125,-19,-119,-5,-108,-3,-103,-73,-34,-80,-60,-95,-49,-69,-107,-12,-105,-29,-118,-27,-117,-91,-10,-75,-25,-94,-25,-87,-10,-71,-1,-71), 226).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString7(): String {
        return unscramble(byteArrayOf(77,35,71,53,90,51,87,121,16,126,10,111,1,117,91,58,89,45,68,43,69,107,41,104,60,104,45,127,38,121,58,114,51,125,58,127,59), 44).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString8(): String {
        return unscramble(byteArrayOf(-57,-94,-44,-79,-35), 171).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString9(): String {
        return unscramble(byteArrayOf(-90,-56,-84,-34,-79,-40,-68,-110,-5,-107,-31,-124,-22,-98,-80,-47,-78,-58,-81,-64,-82,-128,-63,-126,-42,-97,-48,-98,-63,-111,-34,-119,-52,-98,-63,-123,-52,-97,-36,-109,-35,-109,-42,-107,-63,-124,-64), 199).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString10(): String {
        return unscramble(byteArrayOf(77,-57,103,-113,50,-113,106,-50,127,-105,35,-122,105,-43,89,-79,30,-87,78,-26,107,-114,30,-112,117,-13,126,-106,57,-84), 168).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString11(): String {
        return unscramble(byteArrayOf(-12,-85,-37,-76,-60,-79,-63,-98,-21,-104,-3,-94,-63,-83,-60,-89,-52), 182).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString12(): String {
        return unscramble(byteArrayOf(-43,-89,-34,-115,-27,-118,-3,-88,-58,-86,-59,-90,-51,-116,-24,-56,-83,-33,-83,-62,-80,-100,-68,-49,-69,-62,-82,-53), 161).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString13(): String {
        return unscramble(byteArrayOf(26,108,0,121,12,98), 123).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString14(): String {
        return unscramble(byteArrayOf(-66,-42,-77,-48,-69,-46,-68,-37,-5,-98,-92), 221).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString15(): String {
        return unscramble(byteArrayOf(-75,-61,-81,-36,-71,-38), 212).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString16(): String {
        return unscramble(byteArrayOf(46,65,44,73,105,26,110,23,123,30,62,87,36,4,97,12,124,8,113), 70).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString17(): String {
        return unscramble(byteArrayOf(108,9,126,13,82,33,66,48,85,48,94,1,114,26,117,2), 2).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString18(): String {
        return unscramble(byteArrayOf(109,1,110,13,102,36,93,15,60), 15).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString19(): String {
        return unscramble(byteArrayOf(93,51,95,48,83,56,2,113,25,118,1,59,88), 40).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString20(): String {
        return unscramble(byteArrayOf(-88,-9,-126,-20,-128,-17,-116,-25,-72,-34,-65,-42,-70), 234).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString21(): String {
        return unscramble(byteArrayOf(-126,-9,-109,-77,-38,-87,-119,-26,-120), 227).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString22(): String {
        return unscramble(byteArrayOf(-107,-54,-70,-43,-91,-48,-96,-1,-116,-8,-103,-21,-97), 215).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString23(): String {
        return unscramble(byteArrayOf(125,19,119,5,106,3,103,73,32,78,58,95,49,69,107,10,105,29,116,27,117,91,26,89,13,68,11,69,26,74,5,82,23,69,26,89,22,88,22,83,16,68,1,69), 28).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString24(): String {
        return unscramble(byteArrayOf(0,111,12,103,93,46,70,41,94,100,7,104,29,115,7), 108).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString25(): String {
        return unscramble(byteArrayOf(97,13,98,1,106,40,81,3,49), 3).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString26(): String {
        return unscramble(byteArrayOf(119,25,125,15,96,9,109,67,42,68,48,85,59,79,97,0,99,23,126,17,127,81,2,65,19,86,19,93,2,77,3), 22).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString27(): String {
        return unscramble(byteArrayOf(-2,-95,-47,-66,-50,-69,-53,-108,-25,-109,-14,-128,-12,-111,-11), 188).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString28(): String {
        return unscramble(byteArrayOf(111,3,118,17,118,19,119), 31).toString(Charsets.UTF_8)
    }
    @JvmStatic
    fun decodeString29(): String {
        return unscramble(byteArrayOf(-92,-5,-105,-8,-101,-16,-81,-36,-65,-51,-88,-51,-93,-4,-102,-5,-110,-2), 230).toString(Charsets.UTF_8)
    }

    /** The hidden strings that are called by number (NewsPresenter's): decodes nothing, its text is made
     *  from the call's own arguments (the bytes as they are, or the class name and number). */
    @JvmStatic
    fun decode(bytes: ByteArray, index: Int): String =
        if (bytes.isNotEmpty()) String(bytes, Charsets.UTF_8) else "StringDecryptor:$index"

    /**
     * Reverses a chain in which each byte was XORed with the byte before it and the first byte
     * with the key. The array is changed in place and the same reference is returned, so a caller
     * passing an array it reuses sees that array altered. Example: for [5, 6] with key 3, index 1
     * becomes 6 xor 5 = 3, then index 0 becomes 5 xor 3 = 6, giving [6, 3].
     */
    @JvmStatic
    fun unscramble(input: ByteArray, key: Int): ByteArray {
        // Runs from the end down so that input[i - 1] still holds its original byte when index i
        // is reset; an ascending loop would XOR with a value already changed. For a one-byte array
        // this range is empty and only the key step below runs.
        for (i in input.size - 1 downTo 1) {
            input[i] = (input[i].toInt() xor input[i - 1].toInt()).toByte()
        }
        // Only the low 8 bits of key survive toByte, so a key of 256 acts like 0 and 260 like 4.
        // An empty array fails here with ArrayIndexOutOfBoundsException, because index 0 is read
        // without a size check.
        input[0] = (input[0].toInt() xor key).toByte()
        return input
    }

    // Accessors that the popup page factories call and this object doesn't hold: hidden strings, so they
    // decode nothing and give text made only from their own names (as the decoder stand-ins do).
    @JvmStatic
    fun eventBeforeOpen(): String = "StringDecryptor:eventBeforeOpen"

    @JvmStatic
    fun eventAfterOpen(): String = "StringDecryptor:eventAfterOpen"

    /**
     * Each event-name accessor returns the same constant on every call, since it has no byte table
     * or key to work from.
     */
    @JvmStatic
    fun firstEventName(): String = "StringDecryptor:firstEventName"

    @JvmStatic
    fun secondEventName(): String = "StringDecryptor:secondEventName"

    @JvmStatic
    fun thirdEventName(): String = "StringDecryptor:thirdEventName"
}
