package app.settings;

/**
 * The draw-video feed's settings: the switches and sizes that its pages read. Nothing here fetches the content
 * SDK's settings, so they keep these defaults.
 */
public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public final Config config = new Config();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public boolean isAuthorEnabled() {
        return config.authorSwitch == 1;
    }

    public boolean isMusicEnabled() {
        return config.musicSwitch == 1;
    }

    public boolean isLikeEnabled() {
        return config.likeSwitch == 1;
    }

    public static class Config {
        public int autoScrollMode;
        public int interstitialShowPercent;
        public int adShowPercent;
        public int shareSwitch;
        public int commentSwitch;
        public int searchSwitch;
        public int liveSwitch;
        public int authorSwitch;
        public int musicSwitch;
        public int likeSwitch;
        public float ringtoneTitleSize = 14.0F;
        public float authorNameSize = 15.0F;
        public float descSize = 14.0F;
        public float musicNameSize = 13.0F;
        public String privacyPolicy;
    }
}
