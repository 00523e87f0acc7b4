package core.app.main.home

import androidx.fragment.app.FragmentActivity

/** Posted (in a TabTaskEvent) for the main screen's primary tab; carries the hosting activity. */
class PrimaryTabTask(val activity: FragmentActivity)
