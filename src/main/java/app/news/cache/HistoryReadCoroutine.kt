/*
 * Returns a tab's stored history as raw text from its cache file.
 */
package app.news.cache

import app.fragment.util.FileUtils

fun NewsConfigCache.readHistory(tabId: String): String? {
    return FileUtils.readText(cacheFile(tabId).path)
}
