/*
 * Declares an entry activity that adds nothing to BaseEntryActivity.
 */
package app.placeholder

import app.entry.host.BaseEntryActivity

class PlaceholderActivity : BaseEntryActivity()
