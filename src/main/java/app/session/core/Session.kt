/*
 * Marker interface with one shared implementation without members, EMPTY, also reachable through
 * DEFAULT.
 */
package app.session.core

interface Session {
    object Sentinels {
        @JvmField
        val EMPTY: Session = EmptyImpl()
        class EmptyImpl : Session
    }
    companion object {
        @JvmField
        val DEFAULT: Sentinels = Sentinels
    }
}
