// Stand-in for the kinetic SDK's remote config, which can't be had: a key-value store whose values the SDK
// would fill; here it holds only what is put in it.
package app.sdk.remote;

import java.util.HashMap;

public class RemoteConfig {
    private final HashMap<String, String> values = new HashMap<>();

    public void putString(String key, String value) { values.put(key, value); }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }
}
