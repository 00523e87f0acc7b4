package sdk.ads

/** Listener handed to a feed loader (see app.fragment.callback.FragmentCallback.addListener). */
interface AdPlacement
