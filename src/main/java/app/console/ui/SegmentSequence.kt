package app.console.ui

import com.tz.gg.appproxy.props.ConsoleBaseFragment

/**
 * A console row whose value is the next segment its subclass cuts from [input] (at first, the row's own
 * label); [noMatch] when there is none.
 */
abstract class SegmentSequence(from: CharSequence) : ConsoleBaseFragment.ConsoleItem(from) {
    var input: CharSequence = from

    val noMatch: CharSequence = ""

    abstract suspend fun nextSegment(): CharSequence?

    override suspend fun load(): CharSequence = nextSegment() ?: noMatch
}
