/*
 * Builds a console page that lists runtime and config values, with a checkbox bound to the
 * persisted refresh flag. loadItems adds three probe rows in order. Each probe's value first reads
 * the active session and then its settingsConfig, and returns a fallback text when either is
 * missing. Only when both are present does it call the subclass's buildItem with the config cast
 * to its type. createBinding must run before getRecyclerView, since it sets the lateinit binding.
 */
package app.console.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.config.online.ApiSessionManager
import app.config.online.ConfigBundle
import app.settings.AppConfig2
import app.databinding.NqdtLayoutConsoleBinding
import app.debug.AppProxy
import app.debug.refresh.StringKeys
import app.timesync.cache.CachedOffsetStore
import app.base.lib.common.storage.prefs.PrefsStore
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/** A console page listing runtime and config values. */
class ConsoleFragment : AnimationEvent() {

    private lateinit var binding: NqdtLayoutConsoleBinding

    public override suspend fun loadItems(): ArrayList<AnimationEvent.Entry> {
        // The capacity of 2 is only a starting size; the list grows to hold the three rows added
        // below.
        val collected = ArrayList<AnimationEvent.Entry>(2)
        collected.addRow(VersionProbe())
        collected.addRow(SegmentProbe())
        collected.addRow(TimeProbe())
        return collected
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    public override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding = NqdtLayoutConsoleBinding.inflate(inflater, group, false)
        // Restore the persisted checkbox state.
        binding.refreshCheck.isChecked =
            PrefsStore.getBoolean(StringKeys.refreshKey, false)
        // The listener is attached after isChecked is set, so restoring the saved state does not
        // write it back to PrefsStore.
        binding.refreshCheck.setOnCheckedChangeListener(ConsoleCheckListener)
        return binding
    }

    /** Shared base: reads the active session/config, bails when absent. */
    abstract class BaseProbe<F>(label: CharSequence) : AnimationEvent.Row(label) {

        override suspend fun value(): CharSequence {
            val bundle = ApiSessionManager.instance.session ?: return oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 88)
            val conf = bundle.settingsConfig ?: return o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000.o0000(byteArrayOf(), 197)
            // The cast to F is unchecked, so a settingsConfig of another type fails at the
            // buildItem call rather than here.
            @Suppress("UNCHECKED_CAST")
            return buildItem(bundle, conf as F)
        }

        abstract suspend fun buildItem(bundle: ConfigBundle, item: F): CharSequence
    }

    abstract class ConfigProbe(label: CharSequence) : BaseProbe<AppConfig2>(label)

    class VersionProbe : ConfigProbe(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 2)) {
        override suspend fun buildItem(bundle: ConfigBundle, item: AppConfig2): CharSequence =
            AppProxy.isStartupReady().toString()
    }

    class TimeProbe : ConfigProbe(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 176)) {
        override suspend fun buildItem(bundle: ConfigBundle, item: AppConfig2): CharSequence {
            // Date reads the value from CachedOffsetStore.now() as epoch milliseconds.
            val now = CachedOffsetStore.now()
            return SimpleDateFormat(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 241))
                .format(Date(now))
        }
    }

    class SegmentProbe : ConfigProbe(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 172)) {
        /**
         * Shows the config's duration with a trailing "s"; for example, 30 becomes "30s".
         */
        override suspend fun buildItem(bundle: ConfigBundle, item: AppConfig2): CharSequence =
            "${item.duration}s"
    }

    override fun onPageVisible() = Unit

    override fun onDestroyView() = super.onDestroyView()

    companion object
}
