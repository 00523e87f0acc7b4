/*
 * Suspends until the body at url is downloaded and returns it as text; any exception is printed
 * and yields an empty string.
 */
package app.news.cache

/**
 * 获取配置（协程版本）
 */
suspend fun NewsConfigGetTTConfig(config: NewsConfigCache, url: String): String {
    return try {
        val responseBody = config.fileHelper.fetchUrl(url).await()
        responseBody.string()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
