package app.http.flags

/** A [FeatureFlags] whose work is [doWork]: its answer is whether the work stays enabled. */
abstract class DefaultFeatureFlags : FeatureFlags() {
    abstract suspend fun doWork(): Boolean

    override suspend fun awaitEnabled(): Boolean = doWork()
}
