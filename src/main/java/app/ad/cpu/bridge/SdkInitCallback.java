/*
 * Listens for the DPSdk initialisation to finish, logs the success flag under the SDK log type,
 * and stores that flag in SdkInitializer.initState so code reading that state sees the outcome.
 */
package app.ad.cpu.bridge;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.client.common.ad.feed.AdLogType;
import app.client.common.ad.log.AdLogger;
import app.strings.table.codec.core.StringDecoder;

import strings.cipher.StringCipher;

public final class SdkInitCallback implements DPSdkConfig.InitListener {
    /**
     * A single shared instance; the class keeps no state of its own.
     */
    public static final SdkInitCallback instance
            = new SdkInitCallback();

    @Override
    public final void onInitComplete(boolean success) {
        SdkInitializer initializer = SdkInitializer.INSTANCE;
        AdLogger.log(
                AdLogType.SDK,
                StringCipher.decode(new byte[]{}, 14),
                Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 59), success));
        SdkInitializer.initState.update(success);
    }
}
