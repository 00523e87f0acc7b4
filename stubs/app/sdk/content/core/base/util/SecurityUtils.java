// Stand-in for the draw-video content SDK's request signing: random salt and nonce; it signs nothing (the
// SDK's scheme isn't here).
package app.sdk.content.core.base.util;

import java.util.UUID;

public class SecurityUtils {
    public static String generateSalt() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String generateNonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String sign(String nonce, String secretKey, String timestamp) {
        return null;
    }
}
