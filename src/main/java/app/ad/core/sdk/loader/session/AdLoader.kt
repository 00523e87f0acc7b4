/*
 * Drives ad loading for one placement by taking loaders one at a time, either from a pending queue
 * or, when asked, by building a new task from the current settings. A single loader whose slot
 * already has a ready ad in the cache is completed at once, and then the next pass starts. Any
 * other loader goes to an SDK load through ADManager, with a StatusListener registered on the
 * bridge under the position's strategy name. The loading flag lets only one SDK load run at a
 * time: later passes requeue or fail their loader until the listener clears the flag and starts
 * the next pass.
 */
package app.ad.core.sdk.loader.session

import android.text.TextUtils
import android.util.Log
import app.ad.loader.BaseAdLoader as Loader
import app.ad.loader.SingleAdLoader
import ad.manager.timeout.AdLoadTask as AdLoadListener
import app.api.callback.load.listener.AdLoadListener as LoadListener
import app.ad.pool.AdCacheManager
import app.ad.pool.AdLoadTask
import app.queue.SharedQueue
import app.ad.event.dispatch.handler.LabelProvider
import app.ad.event.dispatch.handler.Settings2
import app.ad.slot.AdRequest
import app.ad.event.dispatch.log.EventLogger as Logger
import app.mediation.core.bridge.AdBridge
import com.adsdk.core.ad.AdError
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.jni.ADNative
import java.util.concurrent.atomic.AtomicBoolean

class AdLoader(val placementId: String) {
    /**
     * The tag is a fixed prefix, then the placement id, then a closing bracket, so log lines from
     * several placements can be told apart.
     */
    val logTag: String =
        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 237) + placementId + "]"
    /**
     * Loaders waiting their turn; each pass polls at most one, and only SingleAdLoader instances
     * are put back while another load is running.
     */
    val pendingAds: SharedQueue<Loader> = SharedQueue<Loader>()
    /**
     * Set just before an SDK load is attempted and cleared only in StatusListener, so while it is
     * true any new pass defers its loader instead of starting a second load.
     */
    var loading = AtomicBoolean(false)
    /**
     * Read only in StatusListener, where it decides whether the pass after a finished load may
     * build a fresh task when the queue is empty.
     */
    val retryEnabled = AtomicBoolean(false)
    /**
     * Entry point for a new pass, used both from outside and re-entrantly from loadAd and
     * StatusListener; it only logs before delegating.
     */
    fun scheduleLoad(isSingleLoader: Boolean) {
        Logger.log(
            LabelProvider,
            this.logTag,
            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 78) + isSingleLoader + "[" + this.placementId + "]"
        )
        this.loadAd(isSingleLoader)
    }

    fun loadAd(isSingleLoader: Boolean) {
        Logger.log(
            LabelProvider,
            this.logTag,
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 244) + isSingleLoader +
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 198) + pendingAds.queue.size +
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 232) + this.placementId + "]"
        )
        // Takes the oldest pending loader; when the queue is empty the result is null and a task
        // is built below only if isSingleLoader is true.
        var adLoader: Loader? = pendingAds.queue.poll()
        if (adLoader == null) {
            if (isSingleLoader) {
                val cacheManager = AdCacheManager.Companion.getInstance()
                val placementId = this.placementId
                val settings = Settings2.getInstance()
                val slots = settings.getCurrent()
                if (slots == null) {
                    Logger.log(
                        LabelProvider,
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 31),
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 74)
                    )
                } else {
                    val platformSlot = slots.findSlot(placementId, 2)
                    if (platformSlot == null) {
                        Logger.log(
                            LabelProvider,
                            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 159),
                            oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 223) + placementId
                        )
                    } else {
                        // A task is built only when the settings report closed, the cache cannot
                        // already show this slot, and the slot's name is in tags, or its type is
                        // in labels, or its id is in keys; every other case only logs.
                        var should = false
                        if (!Settings2.getInstance().closed) {
                            Logger.log(
                                LabelProvider,
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 81),
                                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 211) + platformSlot.id
                            )
                        } else if (cacheManager.canShow(platformSlot)) {
                            Logger.log(
                                LabelProvider,
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 109),
                                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 246) + platformSlot.id
                            )
                        } else if ((platformSlot.name.let {
                                Settings2.getInstance().tags.contains(it)
                            }) || (platformSlot.type.let {
                                Settings2.getInstance().labels.contains(it)
                            }) || (platformSlot.id.let {
                                Settings2.getInstance().keys.contains(it)
                            })
                        ) {
                            should = true
                        }
                        if (should) {
                            val request = AdRequest(platformSlot.name)
                            // The new task has no listener, and it goes straight on to the cache
                            // check below without ever being queued.
                            adLoader = AdLoadTask(request, platformSlot, null)
                        } else {
                            Logger.log(
                                LabelProvider,
                                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 162),
                                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 204) + placementId
                            )
                        }
                    }
                }
            }
        }

        // Reached with null when the queue was empty and either isSingleLoader was false or the
        // settings did not allow a new task.
        if (adLoader == null) {
            Logger.log(LabelProvider, logTag, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 121))
            return
        }
        val singleAd = adLoader is SingleAdLoader
        var failed = false
        // Only SingleAdLoader can be served from the cache; every other loader is marked failed,
        // which here means it needs an SDK load.
        if (!singleAd) {
            Logger.log(LabelProvider, logTag, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 209))
            failed = true
        } else {
            val readyAd = AdCacheManager.Companion.getInstance()
                .obtainReadyAd((adLoader as SingleAdLoader).platformSlot)
            if (readyAd != null) {
                Logger.log(
                    LabelProvider,
                    logTag,
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 51) + readyAd.ecpm
                )
                // The cached ad is handed over and both success and end statuses are reported,
                // then a new pass runs recursively, so a queue of cache hits drains one per nested
                // call.
                adLoader.loadedAd = readyAd
                adLoader.onStatus(AdStatus.LOAD_SUCCESS)
                adLoader.onStatus(AdStatus.LOAD_END)
                scheduleLoad(true)
            } else {
                Logger.log(LabelProvider, logTag, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 195))
                failed = true
            }
        }

        Logger.log(
            LabelProvider,
            logTag,
            o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 29) + failed +
                    o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 12) + loading.get()
        )
        if (failed) {
            // Another load is in flight: a single loader goes back to the queue to be retried on a
            // later pass, while any other loader gets an ERROR status and is dropped.
            if (loading.get()) {
                Logger.log(LabelProvider, logTag, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 94))
                if (singleAd) {
                    pendingAds.queue.add(adLoader)
                } else {
                    adLoader.onStatus(
                        AdStatus.ERROR,
                        o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 239)
                    )
                }
                return
            }
            val platformSlot = adLoader.slot
            Logger.log(
                LabelProvider,
                logTag,
                oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 246) + platformSlot
            )
            // Before spending a network load, a task whose slot type matches the current settings
            // is ended as LOAD_FAILED if the cache can already show that slot, and the pass moves
            // on with isSingleLoader false.
            if ((adLoader is AdLoadTask)) {
                val settings = Settings2.getInstance()
                val slots = settings.getCurrent()
                var skip = false
                if (slots != null && slots.matchesType(platformSlot)) {
                    val cacheManager = AdCacheManager.Companion.getInstance()
                    if (cacheManager.canShow(platformSlot)) {
                        skip = true
                    }
                }
                if (skip) {
                    Logger.log(LabelProvider, logTag, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 105))
                    adLoader.onStatus(AdStatus.LOAD_FAILED, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 170))
                    adLoader.onStatus(AdStatus.LOAD_END)
                    scheduleLoad(false)
                    return
                }
            }
            // Set before the SDK call so that any pass started re-entrantly while this load is
            // pending takes the deferral branch above.
            loading.set(true)
            val weight: Int = adLoader.weight
            val priority: Int = adLoader.priority
            val builder = StringBuilder()
            o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.o0OOO00o(byteArrayOf(), 122, builder, weight)
            Logger.log(
                LabelProvider,
                logTag,
                builder.append(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 154)).append(priority).toString()
            )
            // The three-argument loadAD is used when either value is positive; for example, weight
            // 0 and priority 3 still takes this branch.
            if (weight > 0 || priority > 0) {
                val bridge = AdBridge.getInstance()
                val code = platformSlot.name
                val listener: LoadListener = StatusListener(adLoader)
                // the listener is registered under the position's strategy name before the SDK load starts
                val strategyName = ADNative.getStrategyName(code)
                Log.i("ad-manager", " loadAD -- " + strategyName)
                val error: AdError
                // An empty strategy name means the position cannot be routed, so no listener is
                // registered and the load fails with code -1.
                if (!TextUtils.isEmpty(strategyName)) {
                    bridge.listeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(code, weight, priority)
                    Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                    // A non-negative result is a session id; the load is then pending and its
                    // outcome arrives later through the registered listener.
                    if (loadAD >= 0) {
                        listener.onLoadStart()
                        return
                    }
                    // Negative results map to fixed error codes; for example, -3 becomes
                    // AdError("-3", "max limit"), and an unlisted value such as -9 keeps only its
                    // number as the code.
                    if (loadAD == -1) {
                        error = AdError("-1", "no this position", "", "")
                    } else if (loadAD == -2) {
                        error = AdError("-2", "ad is loading", "", "")
                    } else if (loadAD == -3) {
                        error = AdError("-3", "max limit", "", "")
                    } else if (loadAD == -4) {
                        error = AdError("-4", "can load sid is null", "", "")
                    } else if (loadAD == -5) {
                        error = AdError("-5", "load placement is error", "", "")
                    } else {
                        error = AdError("" + loadAD, "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a " + error.getErrorMessage())
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                // Immediate failures are reported through the same listener calls as asynchronous
                // ones, so the loader sees one status path in both cases.
                listener.onLoadError(error)
                listener.onLoadFinish()
            } else {
                val bridge = AdBridge.getInstance()
                val code = platformSlot.name
                val listener: LoadListener = StatusListener(adLoader)
                // the listener is registered under the position's strategy name before the SDK load starts
                val strategyName = ADNative.getStrategyName(code)
                Log.i("ad-manager", " loadAD -- " + strategyName)
                val error: AdError
                if (!TextUtils.isEmpty(strategyName)) {
                    bridge.listeners.put(strategyName, listener)
                    val loadAD = ADManager.getInstance().loadAD(code)
                    Log.i("ad-manager", " loadAD --   sessionId = " + loadAD)
                    if (loadAD >= 0) {
                        listener.onLoadStart()
                        return
                    }
                    if (loadAD == -1) {
                        error = AdError("-1", "no this position", "", "")
                    } else if (loadAD == -2) {
                        error = AdError("-2", "ad is loading", "", "")
                    } else if (loadAD == -3) {
                        error = AdError("-3", "max limit", "", "")
                    } else if (loadAD == -4) {
                        error = AdError("-4", "can load sid is null", "", "")
                    } else if (loadAD == -5) {
                        error = AdError("-5", "load placement is error", "", "")
                    } else {
                        error = AdError("" + loadAD, "", "", "")
                    }
                    Log.i("ad-manager", " loadAD --   error \uff1a " + error.getErrorMessage())
                } else {
                    error = AdError("-1", "no this position", "", "")
                }
                listener.onLoadError(error)
                listener.onLoadFinish()
            }
        }
    }

    /**
     * Inner class so it can reach the owning AdLoader's loading flag, retryEnabled and
     * scheduleLoad; it ties one loader to one SDK load.
     */
    inner class StatusListener(adInstance: Loader) : AdLoadListener(adInstance.slot) {
        val adInstance: Loader

        init {
            this.adInstance = adInstance
        }

        override fun onStatusChanged(status: AdStatus, message: String) {
            // The parent handling runs first, then the status and message are forwarded unchanged
            // to the loader that started this load.
            super.onStatusChanged(status, message)
            adInstance.onStatus(status, message)
            // The branch depends on the declaration order of AdStatus values, so reordering that
            // enum changes which statuses end a load.
            when (status.ordinal) {
                4 -> {
                    //读完广告后 加载下个
                    loading.set(false)
                    // Loading is cleared before the follow-up pass so that pass can start a new
                    // SDK load, and the bridge entry is set to null so later events for this
                    // strategy no longer reach this listener.
                    val bridge = AdBridge.getInstance()
                    val code = adInstance.slot.name
                    val strategyName = ADNative.getStrategyName(code)
                    if (!TextUtils.isEmpty(strategyName)) {
                        bridge.listeners.put(strategyName, null)
                    }
                    // A finished single loader continues with isSingleLoader true only when
                    // retries are enabled; for example, a finished AdLoadTask with retryEnabled
                    // set gives false, so only queued loaders are tried.
                    val singleAd = adInstance is SingleAdLoader && retryEnabled.get()
                    scheduleLoad(singleAd)
                }

                // This pass runs while loading is still true, so a queued loader that needs an SDK
                // load is requeued or failed instead of being started.
                3 -> if (adInstance is AdLoadTask) {
                    scheduleLoad(false)
                }
            }
        }
    }
}
