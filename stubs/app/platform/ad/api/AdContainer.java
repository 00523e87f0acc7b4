// Stand-in for the ad SDK's ad container interface, which can't be had: where the SDK puts an ad's view.
package app.platform.ad.api;

import android.app.Activity;
import android.view.View;

public interface AdContainer {
    void addADView(View view, String positionName);

    Activity getActivity();
}
