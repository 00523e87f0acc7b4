// Stand-in for the draw-video content SDK's account: no one is signed in, so there is no access token.
package app.sdk.content.core.base.account;

public class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return null;
    }
}
