package app.entry.host

import android.app.Activity
import android.os.Bundle

/** A way into the app: it opens the app from its start (the launcher's screen), with its own link and extras. */
abstract class BaseEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let { start ->
            start.data = intent.data
            intent.extras?.let { start.putExtras(it) }
            startActivity(start)
        }
        finish()
    }
}
