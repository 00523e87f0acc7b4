/*
 * Receives a container ViewGroup and a list, and has the captured NativeData bind into them with
 * layout params that fill the container.
 */
package app.ads.event.logger;

public final class NativeAdRenderer implements app.download.model.AdBiCallback {
    public final com.vimedia.ad.nat.NativeData nativeData;

    @Override
    public final void onReady(java.lang.Object obj, java.lang.Object obj2) {
        com.vimedia.ad.nat.NativeData nativeData = this.nativeData;
        // Unchecked casts: wrong argument types throw ClassCastException before nativeData is
        // used.
        android.view.ViewGroup viewGroup = (android.view.ViewGroup) obj;
        java.util.List list = (java.util.List) obj2;
        // Reading the field forces AdManagerHolder's static initialisation
        int i = app.ad.core.lifecycle.render.AdManagerHolder.initMarker;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nativeData, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{},117));
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, used here for both width and height.
        nativeData.o000Oo00(viewGroup, list, new android.widget.FrameLayout.LayoutParams(-1, -1));
    }

    public NativeAdRenderer(com.vimedia.ad.nat.NativeData nativeData) {
        this.nativeData = nativeData;
    }
}
