package app.permissions.result

/** The answer to a runtime permission request: granted, denied (may be asked again), or else denied for good. */
data class PermissionResult(val name: String, val granted: Boolean, val denied: Boolean)
