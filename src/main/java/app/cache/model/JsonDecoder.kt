/*
 * Maps a JSON string to a Timestamp with the app-wide Gson instance and the stored reflective
 * type, as an RxJava function. A parsed timestamp that DateUtils.isDifferentDay flags is refreshed
 * to now, and each outcome is logged, with json feeding only the log text and the exception
 * message.
 */
package app.cache.model

import StringTables.tables.TableDecoder
import app.animation.DateUtils
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.security.strings.codec.runtime.StringDecoder
import java.lang.reflect.Type
import io.reactivex.rxjava3.functions.Function

/**
 * Json解码器
 * 
 */
class JsonDecoder<T, R>(
    val json: String,
    val type: Type
) : Function<String, Timestamp> {

    override fun apply(jsonString: String): Timestamp {
        var result: Timestamp? = null
        
        try {
            // The exception thrown for empty input is caught below, so callers get the
            // NullPointerException from the final return instead.
            if (jsonString == null || jsonString.isEmpty()) {
                // 记录日志
                val logger = FileLogger.withTag(StringDecoder.decode(byteArrayOf(), 120))
                logger.error(StringDecoder.decode(byteArrayOf(), 219) + json +
                        TableDecoder.decode(byteArrayOf(), 94))
                throw NullPointerException(json)
            }
            // 获取Gson配置
            val gsonConfig = AppComponentHolder.baseAppComponent.gson()
            
            // 解析Json字符串为Timestamp对象
            result = gsonConfig.fromJson(jsonString, type)
            
            // 满足条件时刷新为当前时间
            if (DateUtils.isDifferentDay(result?.timeMillis)) {
                result?.refresh()
            }
            // 记录解析成功日志
            val logger = FileLogger.withTag(StringDecoder.decode(byteArrayOf(), 120))
            logger.info("${TableDecoder.decode(byteArrayOf(), 209)}${result?.javaClass?.simpleName ?: StringDecoder.decode(byteArrayOf(), 27)}" +
                    "${TableDecoder.decode(byteArrayOf(), 252)}${result?.timeMillis}")
            val logger2 = FileLogger.withTag(StringDecoder.decode(byteArrayOf(), 120))
            logger2.debug("${StringDecoder.decode(byteArrayOf(), 223)}${result?.toString()}")
            // A null from Gson, such as for the text null, throws here and joins the failure path.
            return result!!
        } catch (e: Exception) {
            // 记录日志
            val logger = FileLogger.withTag(StringDecoder.decode(byteArrayOf(), 120))
            logger.error(StringDecoder.decode(byteArrayOf(), 36) + e.message)
        }
        
        // Reached only through the catch, and result is still null unless a step after parsing
        // threw, so a failed parse ends here in a NullPointerException.
        return result!!
    }
}
