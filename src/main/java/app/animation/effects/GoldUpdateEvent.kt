/*
 * Models the events that animation effects send to store: StartEvent and EndEvent carry the
 * Animator, CancelEvent and RepeatEvent carry nothing, and NamedEvent carries only a name. Each
 * subclass answers isStart, isEnd and isNamed with fixed values, so a receiver can branch without
 * type checks.
 */
package app.animation.effects

import android.animation.Animator

sealed class GoldUpdateEvent(val name: String? = null, val animator: Animator? = null) {
    abstract fun isEnd(): Boolean
    abstract fun isStart(): Boolean
    abstract fun isNamed(): Boolean

    class StartEvent(animator: Animator) : GoldUpdateEvent(null, animator) {
        override fun isEnd(): Boolean = false
        override fun isStart(): Boolean = true
        override fun isNamed(): Boolean = false
    }

    class EndEvent(animator: Animator) : GoldUpdateEvent(null, animator) {
        override fun isEnd(): Boolean = true
        override fun isStart(): Boolean = false
        override fun isNamed(): Boolean = false
    }

    class CancelEvent : GoldUpdateEvent()  {
        override fun isEnd(): Boolean = false
        override fun isStart(): Boolean = false
        override fun isNamed(): Boolean = false
    }

    class RepeatEvent : GoldUpdateEvent(){
        override fun isEnd(): Boolean = false
        override fun isStart(): Boolean = false
        override fun isNamed(): Boolean = false
    }

    /**
     * isNamed is true only here, read from a private field that is always true.
     */
    class NamedEvent(name: String) : GoldUpdateEvent(name) {
        private val named: Boolean = true
        override fun isEnd(): Boolean = false
        override fun isStart(): Boolean = false
        override fun isNamed(): Boolean = named
    }
}
