/*
 * Click listener that asks a TimeoutAdCallback to report closure when the view is tapped.
 */
package app.ads.event.logger;

public final class ClickHandler implements android.view.View.OnClickListener {
    public final ad.manager.timeout.TimeoutAdCallback nativeAdView;

    @Override
    public final void onClick(android.view.View view) {
        ad.manager.timeout.TimeoutAdCallback timeoutAdCallback = this.nativeAdView;
        // Reading the field forces AdManagerHolder's static initialisation
        int i = app.ad.core.lifecycle.render.AdManagerHolder.initMarker;
        // A null callback is tolerated, so the click then only triggers the holder initialisation,
        // unlike the other adapters that throw on a null captured value.
        if (timeoutAdCallback != null) {
            timeoutAdCallback.notifyClosed();
        }
    }

    public ClickHandler(ad.manager.timeout.TimeoutAdCallback timeoutAdCallback) {
        this.nativeAdView = timeoutAdCallback;
    }
}
