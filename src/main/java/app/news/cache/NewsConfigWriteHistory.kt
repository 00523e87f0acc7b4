/*
 * Writes content to the cache file named fileName and returns the write's result.
 */
package app.news.cache

import app.fragment.util.FileUtils

/**
 * 保存配置（协程版本）
 */
suspend fun NewsConfigWriteHistory(content: String?, config: NewsConfigCache, fileName: String): Boolean {
    // Null or empty content writes nothing and returns false.
    if (content.isNullOrEmpty()) return false
    val file = config.cacheFile(fileName)
    return FileUtils.writeText(file.path, content)
}
