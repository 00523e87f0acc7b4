package app.config.online

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** Owner of a config fetch: [ref] holds the job that is still running, if any. */
class ConfigFetchCallback {
    val ref = Ref.ObjectRef<Job?>()
}
