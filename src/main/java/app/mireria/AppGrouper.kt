/*
 * Groups items into per-name lists and makes sure each requested package has a group. Each group
 * opens with a header ItemInfo, created the first time its key appears, followed by the items that
 * pass the directory check. Packages still without a group afterward get a header-only group
 * labelled through PackageManager. The LinkedHashMap keeps the item-derived groups first, in
 * first-seen order, then the missing packages in list order.
 */
package app.mireria

import android.content.pm.PackageManager
import app.fragment.util.StorageUtils
import app.http.util.FallbackResolver
import app.item.model.ItemInfo
import app.framework.core.component.AppComponentHolder
import app.strings.StringDecoder
import app.strings.StringTables

object AppGrouper {

    @JvmStatic
    fun groupByPackage(packages: List<String>, items: List<ItemInfo>): Map<String, List<ItemInfo>> {
        val map = LinkedHashMap<String, MutableList<ItemInfo>>()
        for (item in items) {
            // Null, empty and the value decoded from StringTables all map to the empty key, so
            // such items share one group.
            val key = item.nameOrEmpty()
            // Only the first item of a key creates the header, so the header carries that item's
            // path.
            val list = map.getOrPut(key) {
                mutableListOf(
                    ItemInfo(
                        0L,
                        key,
                        item.path,
                        1,
                        0,
                        StringDecoder.decode(byteArrayOf(), 29),
                        StorageUtils.getAppDirectory(key),
                        "",
                        1
                    )
                )
            }
            val appDir = StorageUtils.getAppDirectory(key)
            val mediaDir = FallbackResolver.resolve(item)
            // Skip items that resolve to the app's own directory.
            if (mediaDir == null || !mediaDir.equals(appDir, ignoreCase = true)) {
                // The group and its header exist even when every item is filtered out, so the
                // package loop below will not replace that group.
                list.add(item)
            }
        }
        for (pkg in packages) {
            // Existing groups are kept. A package listed twice is added once, because the first
            // insert makes containsKey true.
            if (!map.containsKey(pkg)) {
                val context = AppComponentHolder.baseAppComponent.context()
                // Falls back to an empty label when the package cannot be found.
                val label: CharSequence = try {
                    val packageManager = context.packageManager
                    val packageInfo = packageManager.getPackageInfo(pkg, 0)
                    try {
                        packageInfo.applicationInfo?.loadLabel(context.packageManager) ?: ""
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        ""
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
                map[pkg] = mutableListOf(
                    ItemInfo(
                        0L,
                        pkg,
                        label.toString(),
                        1,
                        0,
                        StringTables.decode(byteArrayOf(), 0),
                        StorageUtils.getAppDirectory(pkg),
                        "",
                        1
                    )
                )
            }
        }
        return map
    }

    @JvmStatic
    fun ItemInfo.nameOrEmpty(): String {
        val value = name
        return if (value.isNullOrEmpty() || value == StringTables.decode(byteArrayOf(), 228)) {
            ""
        } else {
            value
        }
    }
}
