/*
 * Holds one lazily created shared instance that exposes MMKV's default store.
 */
package app.feed.storage

import com.tencent.mmkv.MMKV

/**
 * Feed流存储
 */
class FeedStorage {
  companion object {
    val lazyInstance = lazy { FeedStorage() }
  }

  val kv: MMKV = MMKV.defaultMMKV()
}
