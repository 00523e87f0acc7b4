/*
 * Receives a ViewBundle and hands its anchor, views and overlays to the SDK data object's
 * registerViewForInteraction. The listener it registers is a NativeCpuAds.CpuStatusCallback built
 * from the anchor's context, the bundle label and the stored MediaItem.
 */
package app.ad.cpu.bridge;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaItem;
import app.media.ViewBundle;
import app.client.common.callback.ViewModelCallback;
import app.strings.table.codec.core.StringDecoder;

import strings.cipher.StringCipher;

/*
 * Registers the bundled views with the SDK for interaction tracking
 * and passes a ClickHandler as the interaction listener.
 */
public final class AdInteractionCallback implements ViewModelCallback {

    public final IBasicCPUData data;
    public final MediaItem item;

    public AdInteractionCallback(IBasicCPUData data,
            MediaItem item) {
        this.data = data;
        this.item = item;
    }

    @Override
    public final void accept(Object it) {
        // The incoming object must be a ViewBundle; otherwise the cast throws.
        final ViewBundle bundle = (ViewBundle) it;

        IBasicCPUData data = this.data;
        MediaItem item = this.item;
        Intrinsics.checkNotNullParameter(data, StringDecoder.decode(new byte[]{}, 14));
        Intrinsics.checkNotNullParameter(item, StringCipher.decode(new byte[]{}, 149));
        // register View for interaction
        View anchor = bundle.getAnchor();
        List<View> views = bundle.getViews();
        List<View> overlays = bundle.getOverlays();
        // The listener needs a Context, which is taken from the anchor view so no separate context
        // has to be stored.
        Context context = anchor.getContext();
        Intrinsics.checkNotNullExpressionValue(
                context,
                StringCipher.decode(new byte[]{}, 245));
        // Each call registers the views again with a new listener instance.
        data.registerViewForInteraction(
                anchor,
                views,
                overlays,
                new NativeCpuAds.CpuStatusCallback(context,
                        bundle.getLabel(),
                        item));
    }

}
