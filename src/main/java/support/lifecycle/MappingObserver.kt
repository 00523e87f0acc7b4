package support.lifecycle

import androidx.arch.core.util.Function
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/** Sets [target] to each value it observes, mapped by [mapper] (how a mapped live value follows its source). */
class MappingObserver<X, Y>(
    private val target: MediatorLiveData<Y>,
    private val mapper: Function<X, *>
) : Observer<X> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: X) {
        target.value = mapper.apply(value) as Y
    }
}
