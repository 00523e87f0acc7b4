// Stand-in for the draw-video content SDK's partner settings: none are given here.
package app.sdk.content.core.base.account;

public class PartnerConfig {
    public static String partnerId;
    public static String secretKey;
}
