/*
 * Bundles a context, a key, an AdConfig and an enabled flag; activity just returns the stored
 * context.
 */
package app.ads.api

import android.content.Context
import app.settings.AdConfig

class ChannelConfig(
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val config: AdConfig,
    @JvmField val enabled: Boolean
) {
    val activity: Context
        get() = context
}
