package lib.lifecycle

import androidx.lifecycle.Observer

/** An observer of a live value of any type. */
interface ValueObserver : Observer<Any?>
