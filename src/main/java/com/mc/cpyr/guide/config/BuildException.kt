/*
 * Runtime exception whose localized message is a decoded prefix plus the mutable detail message,
 * which is never handed to the superclass constructor.
 */
package com.mc.cpyr.guide.config

import strings.table.StringDecoder

class BuildException(var mDetailMessage: String) : RuntimeException() {

    private val serialVersionUID: Long = 6208777692136933357

    override fun getLocalizedMessage(): String =
        StringDecoder.decode(byteArrayOf(), 29) + mDetailMessage
}
