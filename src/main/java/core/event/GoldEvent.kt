package core.event

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Observable value holder (a [MutableLiveData]) that can be set from any thread. */
class GoldEvent<T> : MutableLiveData<T> {

    constructor() : super()

    constructor(value: T) : super(value)

    /** The value now held, or null. */
    fun current(): T? = value

    /** Sets the value: at once on the main thread, else posted to it. */
    fun update(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    /** Same as [update]. */
    fun dispatch(value: T?) = update(value)

    /** Posts the value to the main thread. */
    fun post(value: T?) = postValue(value)

    /** Same as [update]. */
    fun publish(value: T?) = update(value)

    /** Sets [value] only while nothing is held yet. */
    fun publishInitial(value: T?) {
        if (this.value == null) update(value)
    }

    /** Same as [current]. */
    fun get(): T? = value

    /** Same as [current]. */
    fun getLatest(): T? = value

    /** Same as [current]. */
    fun latest(): T? = value

    /** Same as [update]. */
    fun emit(value: T?) = update(value)
}
