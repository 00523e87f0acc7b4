// Stand-in for the social SDK's manager (com.vimedia.social.SocialManager: WeChat sign-in and sharing), a sign-in
// service that can't be had: a login or user-info request is refused at once, no social agent is available and a
// share goes nowhere.
package com.vimedia.social;

import app.social.login.WxLoginListener;
import app.social.login.WxLoginResult;
import java.util.Map;

public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    public void login(int type, WxLoginListener listener) {
        listener.onComplete(WxLoginResult.refused());
    }

    public void updateUserInfo(int type, WxLoginListener listener) {
        listener.onComplete(WxLoginResult.refused());
    }

    public boolean isSupportSocialAgent(int type) {
        return false;
    }

    public void share(Map<String, String> params) {
    }
}
