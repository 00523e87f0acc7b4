package app.scene.model

import android.annotation.SuppressLint

/**
 * An options container for an action.
 *
 * @param flags Flags describing the action state.
 * @param update Timestamp for the next update.
 * @param raEnabled Passed to [UpdateParcel] as the first flag.
 * @param locked Indicates if the state is locked.
 */
@SuppressLint("ParcelCreator")
class SyncOptions(
    flags: Int,
    update: Long = 0,
    raEnabled: Boolean = false,
    locked: Boolean = false
) : UpdateParcel(flags, update, raEnabled, locked)
