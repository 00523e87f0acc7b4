package app.wechat.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;
import app.wechat.oauth.model.OAuthUserToken;
import com.mc.cpyr.wxsdk.WXManager;
import com.vimedia.social.SocialManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** WeChat: the user-info answer fills the token, marks the sign-in and tells the listener; no answer tells nothing. */
@RunWith(RobolectricTestRunner.class)
public class WxUserInfoCallbackTest {

    @Test
    public void aUserInfoAnswerReachesTheListenerAndNoAnswerDoesNot() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WXManager manager = new WXManager(activity, activity);
        List<Integer> codes = new ArrayList<>();
        List<OAuthUserToken> tokens = new ArrayList<>();
        manager.setLoginListener((code, token) -> {
            codes.add(code);
            tokens.add(token);
        });
        OAuthUserToken token = new OAuthUserToken();

        new WxUserInfoCallback(manager, token).onComplete(null);
        assertEquals(0, codes.size());

        // the sign-in SDK (a refusing stand-in) answers with no user values: the token's fields stay empty
        SocialManager.getInstance().updateUserInfo(1, new WxUserInfoCallback(manager, token));
        assertEquals(List.of(200), codes);
        assertSame(token, tokens.get(0));
        assertNull(token.getAccess_token());
        assertNull(token.getSex());
    }
}
