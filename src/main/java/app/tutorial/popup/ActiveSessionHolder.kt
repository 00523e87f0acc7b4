/*
 * Keeps one process-wide Route2 reference, null until set, inside an AtomicReference.
 */
package app.tutorial.popup

import app.settings.AppConfig2.Route2
import java.util.concurrent.atomic.AtomicReference

object ActiveSessionHolder {
    val currentSession: AtomicReference<Route2?> = AtomicReference<Route2?>(null)
}
