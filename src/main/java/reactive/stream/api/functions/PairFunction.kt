package reactive.stream.api.functions

/** The project's name for RxJava's [io.reactivex.rxjava3.functions.BiFunction]. */
typealias PairFunction<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>
