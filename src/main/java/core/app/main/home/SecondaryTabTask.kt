package core.app.main.home

import androidx.fragment.app.FragmentActivity

/** Posted (in a TabTaskEvent) for the main screen's secondary tab; carries the hosting activity. */
class SecondaryTabTask(val activity: FragmentActivity)
