/*
 * Builds the rows of a console list. getItems lists an asset folder and reads an XML config on the
 * IO dispatcher, then returns up to two rows backed by the config followed by one row per asset
 * entry. The binding is set in createBinding and read later by getRecyclerView and
 * onActivityCreated, so inflation must come first. Each row is a SegmentSequence whose nextSegment
 * supplies its text.
 */
package app.console.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.debug.WelcomeDialogBinding
import app.device2.XmlConfigLoader
import app.strings.StringDecoder
import app.text.TextDecoder
import com.tz.gg.appproxy.props.ConsoleBaseFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WbVerConsoleFragment : ConsoleBaseFragment() {

    lateinit var binding: WelcomeDialogBinding

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is stored as it is returned, because the lateinit field throws if it is read
        // before this runs.
        return WelcomeDialogBinding.inflate(
            inflater,
            container,
            false
        ).also { binding = it }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setTitle(StringDecoder.decode(byteArrayOf(), 123))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override suspend fun getItems(): ArrayList<Item> {
        val activity = requireActivity()
        val versions = withContext(Dispatchers.IO) {
            // Asset folder name kept as XOR-chained bytes
            val bytes = byteArrayOf()
            // The loop walks downward so each byte is XORed with its predecessor while that byte
            // is still in stored form. Walking upward would chain already-decoded values.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (194 xor bytes[0].toInt()).toByte()
            activity.assets.list(String(bytes, Charsets.UTF_8))
        }

        // Capacity is the two config rows plus one per asset entry, which is the most that can be
        // added.
        val items = ArrayList<Item>(2 + (versions?.size ?: 0))

        val xmlLoader = XmlConfigLoader.AssetConfigLoader(
            TextDecoder.decode(byteArrayOf(), 72),
            StringDecoder.decode(byteArrayOf(), 236)
        )

        val xmlConfig = withContext(Dispatchers.IO) { xmlLoader.entries }

        // Both config rows are added only when the loader yields entries, so an empty or null
        // config leaves just the asset rows.
        if (!xmlConfig.isNullOrEmpty()) {
            items.addItem(
                ResolvedSequence(
                    TextDecoder.decode(byteArrayOf(), 101), xmlLoader, StringDecoder.decode(byteArrayOf(), 231)
                )
            )

            items.addItem(
                ResolvedSequence(
                    TextDecoder.decode(byteArrayOf(), 187), xmlLoader, StringDecoder.decode(byteArrayOf(), 21)
                )
            )
        }

        versions?.forEach { items.addItem(DashSegmentSequence(it)) }

        return items
    }

    class ResolvedSequence(
        from: CharSequence,
        val loader: XmlConfigLoader,
        val key: String
    ) : SegmentSequence(from) {
        override suspend fun nextSegment(): CharSequence? {
            // Each row looks up its own key in the shared loader.
            return loader.getValue(key)
        }
    }

    class DashSegmentSequence(from: CharSequence) : SegmentSequence(from) {
        // Returns the text after the first '-' and keeps the text before it; noMatch once no '-' is left
        override suspend fun nextSegment(): CharSequence? {
            // For "a-b-c", the call returns "b-c" and input becomes "a". The next call finds no
            // '-' and returns noMatch.
            return input.indexOf('-').takeUnless { it == -1 }?.let {
                val (result, remaining) = Pair(input.subSequence(0, it), input.subSequence(it + 1, input.length))
                input = result
                remaining
            } ?: noMatch
        }
    }

    companion object
}
