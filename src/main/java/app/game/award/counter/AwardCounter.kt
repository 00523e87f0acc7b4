/*
 * Keeps one shared award balance as a Float in LiveData, backed by DecimalSettings that are built
 * lazily on first use. ensureConfig builds the settings and feeds their loaded values into the
 * live data. addValue raises the balance, clamps it to settings.minValue and copies it into the
 * settings, and when a store is attached it also uploads an AwardSnapshot as JSON. calculateReward
 * and getStepIndex query the selected sample rules.
 */
package app.game.award.counter

import app.framework.base.core.remote.api.ApiServices as ApiClient
import app.ui.animation.SizeUtils
import app.util.text.codec.core.StringDecoder
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.MutableLiveData

class AwardCounter {

    /**
     * Building the holder first runs ensureConfig, so the settings exist before any value is read.
     */
    private val valueHolder: Lazy<MutableLiveData<Float>> = lazy {
        ensureConfig()
        MutableLiveData<Float>()
    }

    lateinit var config: DecimalSettings

    fun ensureConfig() {
        if (!::config.isInitialized) {
            val method = DecimalSettings().apply {
                defaultValue = 8.88f
                decimalMode = Decimal.THREE_DECIMAL
                DecimalSettings.applyDecimal(this, Decimal.THREE_DECIMAL)
                maxValue = 100.0f
                minValue = 90.0f
                fallbackRules = DefaultSampleRules()
            }
            method.loadSettings(NoopFloatCallback)
            // Config is set before the second loadSettings, so a callback that reaches
            // ensureConfig again through getValueHolder finds it set and does not rebuild it.
            config = method
            // Every value this load delivers is pushed into the shared live data.
            method.loadSettings { newValue ->
                getValueHolder().setValue(newValue)
            }
        }
    }

    fun getCurrentValue(): Float {
        ensureConfig()
        return getValueHolder().getValue() ?: 0.0f
    }

    fun addValue(additionalAmount: Float) {
        // Does nothing until the holder has a value; with minValue 90.0, adding 1.0 to 89.5 gives
        // 90.5, which is clamped to 90.0.
        val current = getValueHolder().getValue() ?: return
        val next = (current + additionalAmount).let { candidate ->
            val cap = config.minValue
            if (candidate > cap) cap else candidate
        }
        getValueHolder().setValue(next)

        config.let { settings ->
            val cap = settings.minValue
            val adjusted = if (next >= cap) cap else next
            settings.value = adjusted

            // Formats with the unit of the current decimal mode, and the same text and unit go
            // into the snapshot.
            val formatted = SizeUtils.formatFloat(adjusted, settings.decimalMode.getUnit())
            val payload = settings.gson.toJson(
                AwardSnapshot(
                    minValue = settings.maxValue.toString(),
                    maxValue = settings.minValue.toString(),
                    displayText = formatted,
                    unitCode = settings.decimalMode.getUnit()
                )
            )
            // Upload the new state only while a disposable store is attached
            settings.store?.let { store ->
                ApiClient.service()
                    .saveData(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 146), payload)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ConfigSaver(settings, payload),
                        ErrorLogger(settings)
                    )
                    .let(store::add)
            }
        }
    }

    fun formatValue(value: Float): String {
        ensureConfig()
        val settings = config
        return SizeUtils.formatFloat(value, settings.decimalMode.getUnit())
    }

    fun getStepIndex(): Int {
        ensureConfig()
        val settings = config
        // Without a selected rule the step index is 1.
        return when (val rule = settings.selectRules()) {
            null -> 1
            else -> rule.pickRepeatCount(settings.value)
        }
    }

    fun getValueHolder(): MutableLiveData<Float> = valueHolder.value

    fun calculateReward(isVideoReward: Boolean = false): Float {
        ensureConfig()
        val settings = config
        val rule = settings.selectRules()
        var result = 0.0f
        // With no selected rule the reward stays 0.
        if (rule != null) {
            val multiplier = settings.selectRules()?.pickRepeatCount(settings.value) ?: 1
            val sample: Float
            val divisor: Float
            if (rule.getRanges().isNotEmpty()) {
                // An index past the end is clamped to the last range.
                var index = rule.bucketIndex(settings.value)
                if (index > rule.getRanges().size - 1) {
                    index = rule.getRanges().size - 1
                }
                // A video reward multiplies the random pick by the rule's repeat count before
                // dividing.
                if (isVideoReward) {
                    sample = (rule.getRanges()[index].random() * multiplier).toFloat()
                    divisor = settings.multiplier
                } else {
                    sample = rule.getRanges()[index].random().toFloat()
                    divisor = settings.multiplier
                }
            } else {
                // With no ranges, a warning is logged and the sample falls back to 1.
                settings.getLogger()
                    .warn(DecimalSettings::class.java.simpleName + oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 125))
                sample = 1f
                divisor = settings.multiplier
            }
            val baseDelta = sample / divisor
            // Never grant more than what is left below the cap
            val remaining = settings.minValue - settings.value
            // With minValue 90.0, value 89.9 and delta 0.5, about 0.1 remains, so 0.1 is granted;
            // at or above minValue the result is 0.
            if (remaining - baseDelta > 0.0f) {
                result = baseDelta
            } else if (remaining > 0.0f) {
                result = remaining
            }
            settings.getLogger().debug(StringDecoder.decode(byteArrayOf(), 79) + result)
        }
        return result
    }

    companion object {
        /**
         * Single shared instance, created under a lock on the first getInstance call.
         */
        private val INSTANCE: Lazy<AwardCounter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AwardCounter() }

        fun getInstance(): AwardCounter = INSTANCE.value
    }
}
