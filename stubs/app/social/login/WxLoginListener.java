// Part of the social SDK stand-in (see com.vimedia.social.SocialManager): the callback of a login or user-info request.
package app.social.login;

public interface WxLoginListener {
    void onComplete(WxLoginResult result);
}
