package reactive.stream.api.functions

/** The project's name for RxJava's [io.reactivex.rxjava3.functions.Function]. */
typealias Function<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
