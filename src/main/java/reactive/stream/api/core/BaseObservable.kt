package reactive.stream.api.core

/** The project's name for RxJava's [io.reactivex.rxjava3.core.Observable]. */
typealias BaseObservable<T> = io.reactivex.rxjava3.core.Observable<T>
