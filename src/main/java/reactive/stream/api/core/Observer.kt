package reactive.stream.api.core

/** The project's name for RxJava's [io.reactivex.rxjava3.core.Observer]. */
typealias Observer<T> = io.reactivex.rxjava3.core.Observer<T>
