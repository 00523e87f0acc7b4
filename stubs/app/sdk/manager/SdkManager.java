// Stand-in for the kinetic SDK's config holder, which can't be had: it loads no config, so its ad config is null.
package app.sdk.manager;

import com.vimedia.core.kinetic.config.ADConfig;

public class SdkManager {
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() { return INSTANCE; }

    public ADConfig getAdConfig() { return null; }
}
