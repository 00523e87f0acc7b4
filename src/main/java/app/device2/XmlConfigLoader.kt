/*
 * Parses a flat XML document, with one child element per name/value pair under a root tag, into an
 * ordered list and a name-keyed map. Subclasses supply rootTag and the stream, and
 * AssetConfigLoader reads an app asset. The first read of entries runs loadEntries, which skips to
 * the first element, lets parseEntries collect the pairs, and then installs the list and map
 * together under this object's lock.
 */
package app.device2

import android.content.Context
import app.framework.core.component.AppComponentHolder.baseAppComponent
import app.base.platform.core.util.log.logError
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlConfigLoader {

  data class Entry(var name: String, var value: String)
  /**
   * While the list is empty, each read calls loadEntries. A failure is logged with rootTag and the
   * empty list is returned, and a document with no entries is parsed again on every read.
   */
  var entries: List<Entry> = mutableListOf()
    get() {
      if (field.isEmpty()) {
        try {
          loadEntries()
        } catch (e: Exception) {
          logError(e, o000Oo00.ooOOoOo0.o000Oo00.o0000.o0000.oo0o0O0O(byteArrayOf(), 148,
              StringBuilder()
                  .append(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(byteArrayOf(), 206))
                  .append(rootTag)))
        }
      }
      return field
    }
    private set

  /**
   * Keyed by entry name. With duplicate names the later element wins, while entries keeps both.
   */
  val entryMap: HashMap<String, Entry> = HashMap(16)

  val context: Context get() = baseAppComponent.context()
  abstract val rootTag: String

  /**
   * Streams the XML from the app's assets at assetPath through the shared context.
   */
  class AssetConfigLoader(val assetPath: String, override val rootTag: String) : XmlConfigLoader() {
    @Throws(IOException::class)
    override fun openStream(): InputStream = context.assets.open(assetPath)
  }

  @Throws(IOException::class)
  abstract fun openStream(): InputStream

  @Throws(IOException::class, XmlPullParserException::class)
  fun loadEntries() {
    val parser = XmlPullParserFactory.newInstance().newPullParser().apply {
      setFeature(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 146), false)
    }
    openStream().use { stream ->
      InputStreamReader(stream, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(byteArrayOf(), 139)).use { st ->
        parser.setInput(st)
        // Skips the prolog, comments and whitespace so that parseEntries starts on the document's
        // first element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        val list = parseEntries(parser)
        // Swaps the list and rebuilds the map together under one lock, clearing keys left from an
        // earlier load.
        synchronized(this) {
          entries = list
          entryMap.clear()
          list.forEach { entryMap[it.name] = it }
        }
      }
    }
  }

  @Throws(IOException::class, XmlPullParserException::class)
  fun parseEntries(parser: XmlPullParser): List<Entry> {
    // Throws XmlPullParserException unless the first element is rootTag.
    parser.require(XmlPullParser.START_TAG, null, rootTag)
    var currentEntry: Entry? = null
    val results = mutableListOf<Entry>()
    // For <r><a>1</a><b/></r> this yields (a,"1") and then (b,""). Text outside a child, such as
    // whitespace between children, finds currentEntry null and is dropped.
    while (!(parser.next() == XmlPullParser.END_TAG && parser.name == rootTag)) {
      when (parser.eventType) {
        XmlPullParser.START_TAG -> {
          // Create a new entry with String value
          if (currentEntry != null) {
            // Skip the nested element
            if (parser.eventType != XmlPullParser.START_TAG) {
              throw IllegalStateException()
            }
            // Counts open tags, starting from the one already open, so the loop stops just after
            // its matching end tag.
            var depth = 1
            while (depth != 0) {
              when (parser.next()) {
                XmlPullParser.END_TAG -> {
                  depth--
                }
                XmlPullParser.START_TAG -> {
                  depth++
                }
              }
            }
          }
          currentEntry = Entry(parser.name, "")
        }
        XmlPullParser.TEXT -> {
          // Assign the text as the entry's value
          currentEntry?.value = parser.text ?: ""
        }
        XmlPullParser.END_TAG -> {
          // Only a closing tag with an open entry adds it, so each child is added once, in
          // document order.
          currentEntry?.let { results.add(it) }
          currentEntry = null
        }
      }
    }
    return results
  }

  /**
   * Returns "" for an unknown key, and for every key before any load has run.
   */
  fun getValue(key: String): String {
    return entryMap[key]?.value ?: ""
  }

  companion object
}
