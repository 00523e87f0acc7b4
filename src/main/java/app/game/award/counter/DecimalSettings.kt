/*
 * Loads a numeric setting from a remote config endpoint and caches it in value, falling back to
 * defaultValue on a null response, a parse failure or a request error. loadSettings subscribes
 * through the CompositeDisposable and observes on the Android main thread. It parses value, max
 * and min, sets the multiplier from the response unit, and posts the value on valueSubject before
 * calling the callback. selectRules chooses between fallbackRules and no rules by the current
 * source model.
 */
package app.game.award.counter

import app.animation.SourceModelHolder
import app.framework.core.component.AppComponentHolder
import app.support.log.file.core.output.FileLogger
import app.framework.base.core.remote.api.ApiServices
import app.config.ConfigParser
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.NoWhenBranchMatchedException
import core.event.GoldEvent

class DecimalSettings {

    /**
     * Zero means not yet loaded, so a fetched value of zero is never cached and a later call
     * fetches again.
     */
    var value = 0.0f
    var defaultValue = 0.0f
    var activeRules: SampleRules? = null
    /**
     * When this is null, loadSettings does nothing and its callback is never invoked.
     */
    var store: CompositeDisposable? = CompositeDisposable()
    val valueSubject = GoldEvent<Float>()

    val gson: Gson = AppComponentHolder.baseAppComponent.gson()
    var fallbackRules: SampleRules? = null
    var multiplier = 0f


    /**
     * Ordinals outside zero to five leave activeRules as it was and return it.
     */
    fun selectRules(): SampleRules? {

        // The first five source types use the fallback rules, the sixth uses none.
        when (SourceModelHolder.model.ordinal) {

            0, 1, 2, 3, 4 -> {
                activeRules = fallbackRules
            }

            5 -> {
                activeRules = null
            }
        }
        return activeRules

    }

    fun loadSettings(callback: (Float) -> Unit) {
        if (value != 0.0f) {
            callback(value)
            return
        }

        val store = this.store
        if (store != null) {
            val key = oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 166)
            val request = ApiServices.service().getConfig(key)
                .map(ConfigParser(key, DecimalConfig::class.java))

            store.add(request.observeOn(AndroidSchedulers.mainThread()).subscribe({ res ->
                if (res != null) {
                    // A missing or unparsable value falls back to defaultValue.
                    value = try {
                        res.value?.toFloat() ?: defaultValue
                    } catch (e: Exception) {
                        getLogger().debug(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 0) + e.message)
                        defaultValue
                    }
                    // An unknown or missing unit falls back to three-decimal precision.
                    val unit = Decimal.entries.find { it.unit == res.unit } ?: Decimal.THREE_DECIMAL
                    updateMultiplier(unit)

                    // Unlike value, a missing or bad max or min keeps the current bound.
                    maxValue = try {
                        res.max?.toFloat() ?: maxValue
                    } catch (e: Exception) {
                        getLogger().debug(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 235) + e.message)
                        maxValue
                    }
                    minValue = try {
                        res.min?.toFloat() ?: minValue
                    } catch (e: Exception) {
                        getLogger().debug(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 51) + e.message)
                        minValue
                    }
                    // Observers on valueSubject see the new value before the callback runs.
                    valueSubject.post(value)
                    getLogger().debug(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 29) + value)


                    callback(value)
                } else {
                    value = defaultValue
                    callback(value)
                }

            }, { e ->
                getLogger().error(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 34) + e.message)
                // Request errors resolve to defaultValue, so the callback still fires once.
                value = defaultValue
                callback(value)
            }))
        }
    }

    var maxValue = 100f
    var minValue = 100f

    var decimalMode = Decimal.THREE_DECIMAL

    // Scale factor for the decimal precision, by the precision's ordinal.
    fun updateMultiplier(unit: Decimal) {
        // For example, a precision with ordinal 2 gives a multiplier of 100.
        multiplier = when (unit.ordinal) {
            0 -> 1f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A logger is created on each call rather than kept.
     */
    fun getLogger(): FileLogger.Logger {
        return FileLogger.create(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 165))
    }

    companion object {
        /** Sets the scale factor of [settings] for the decimal precision [unit]. */
        fun applyDecimal(settings: DecimalSettings, unit: Decimal) = settings.updateMultiplier(unit)
    }
}
