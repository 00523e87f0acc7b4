/*
 * Forwards one fixed status and placement string to a BaseAdCallback, using flags on that callback
 * with compareAndSet so each kind of status reaches onStatusChanged at most once. The status,
 * callback and placement are set at construction, and the argument given to accept is ignored. The
 * flags live on the shared BaseAdCallback, so several consumers built for the same callback share
 * one once-only guard per flag.
 */
package ad.manager.timeout;

public final class StatusConsumer implements app.download.model.ResultCallback {
    public final com.vellafen.apiimpl.ad.entity.AdStatus status;
    public final BaseAdCallback handler;
    public final java.lang.String placement;

    @Override
    public final void accept(java.lang.Object t) {
        com.vellafen.apiimpl.ad.entity.AdStatus adStatus = this.status;
        BaseAdCallback baseAdCallback = this.handler;
        java.lang.String str = this.placement;
        // All three captured values are checked before any flag is touched, so a null throws
        // without consuming a flag.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adStatus, o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{},97));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseAdCallback, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},102));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{},135));
        // Each status is forwarded only once, except ordinal 6 which is forwarded every time
        switch (adStatus.ordinal()) {
            // Ordinal 0 and any ordinal above 11 match no case and are dropped without a call.
            case 1:
                // compareAndSet succeeds only for the first caller, so a second close, even from
                // another thread, is not forwarded.
                if (baseAdCallback.closed.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            case 2:
                if (baseAdCallback.clicked.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            // Ordinals 3 and 9 share the rewarded flag: if 3 arrives first and then 9, only 3 is
            // forwarded.
            case 3:
            case 9:
                if (baseAdCallback.rewarded.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            case 4:
                if (baseAdCallback.errored.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            // Ordinals 5 and 10 share the shown flag, so whichever comes first is the only one
            // forwarded.
            case 5:
            case 10:
                if (baseAdCallback.shown.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            case 6:
                // The flag is set without being tested, so repeated ordinal 6 statuses are all
                // forwarded; the flag only records that one occurred.
                baseAdCallback.timedOut.set(true);
                baseAdCallback.onStatusChanged(adStatus, str);
                break;
            case 7:
                if (baseAdCallback.reported.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            case 8:
                if (baseAdCallback.showSuccess.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
            case 11:
                if (baseAdCallback.finished.compareAndSet(false, true)) {
                    baseAdCallback.onStatusChanged(adStatus, str);
                }
                break;
        }
    }

    public StatusConsumer(com.vellafen.apiimpl.ad.entity.AdStatus adStatus, BaseAdCallback baseAdCallback, java.lang.String str) {
        this.status = adStatus;
        this.handler = baseAdCallback;
        this.placement = str;
    }
}
