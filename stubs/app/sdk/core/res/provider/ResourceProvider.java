// Stand-in for the kinetic SDK's resource provider, which can't be had: no remote config is loaded (null).
package app.sdk.core.res.provider;

import app.sdk.remote.RemoteConfig;

public class ResourceProvider {
    private static final ResourceProvider INSTANCE = new ResourceProvider();

    public static ResourceProvider getInstance() { return INSTANCE; }

    public RemoteConfig getAnimationData() { return null; }
}
