package app.base.data.remote.sync

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

/** First step of a weather update: the weather URL to ask, read when the update runs. */
object UpdateSourceMapper : Function<Int, Publisher<String>> {
    override fun apply(trigger: Int): Publisher<String> = Flowable.fromCallable { WeatherRepository.url() }
}
