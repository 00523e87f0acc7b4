package app.ads.api;

/** Provides the news page request's channel key (the listing source's account id). */
public final class AnimationData implements javax.inject.Provider<String> {
    public final NewsRequest request;

    public AnimationData(NewsRequest request) {
        this.request = request;
    }

    @Override
    public String get() {
        return request.getKey();
    }
}
