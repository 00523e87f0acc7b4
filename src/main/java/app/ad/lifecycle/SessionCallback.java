/*
 * Adapter that takes an ad status and a string as untyped objects and hands them to dispatchStatus
 * on the session captured at construction.
 */
package app.ad.lifecycle;

public final class SessionCallback implements app.download.model.AdBiCallback {
    public final com.vellafen.apiimpl.ad.AdSession session;

    @Override
    public final void onReady(java.lang.Object obj, java.lang.Object obj2) {
        com.vellafen.apiimpl.ad.AdSession adSession = this.session;
        // A wrong type throws ClassCastException here; a null passes the cast but is rejected by
        // the checks below before dispatch.
        com.vellafen.apiimpl.ad.entity.AdStatus adStatus = (com.vellafen.apiimpl.ad.entity.AdStatus) obj;
        java.lang.String str = (java.lang.String) obj2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adSession, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},168));
        kotlin.jvm.internal.Intrinsics.checkNotNull(adStatus, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},230));
        kotlin.jvm.internal.Intrinsics.checkNotNull(str, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{},156));
        adSession.dispatchStatus(adStatus, str);
    }

    public SessionCallback(com.vellafen.apiimpl.ad.AdSession adSession) {
        this.session = adSession;
    }
}
