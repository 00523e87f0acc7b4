package app.clock

import app.codec.StringDecoder

class ClockFormats {
    /** 시간 출력 형식 **/
    var timeFormat: String = StringDecoder.decode(byteArrayOf(), 83)
    /** 날짜 출력 형식 **/
    var dateFormat: String = StringDecoder.decode(byteArrayOf(), 42)
    /** 요일 출력 형식 **/
    var weekdayFormat: String = StringDecoder.decode(byteArrayOf(), 31)
}
