/*
 * Builds an Intent for SharedBase or LockBase, as chosen by ActivityVariant.useShared(), copies in
 * the given extras, assigns a request id and routes the Intent through DelegatingRouter with the
 * application from the base component. It then broadcasts an event with an empty parameter map.
 * When DebugMarker is enabled, it also logs the target class name.
 */
package app.lock.monitor;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Map;

import app.framework.core.component.AppComponentHolder;
import app.framework.core.component.BaseAppComponent;
import app.common.text.StringDecoder;
import app.debug.DebugMarker;
import app.lock.core.EventReporter;
import app.intent.ids.RequestTracker;
import app.session.core.DelegatingRouter;
import app.screen.LockBase;
import app.shared.SharedBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class LaunchActivityTask implements Runnable {
    public final TaskHost host;
    public final Bundle extras;

    public LaunchActivityTask(TaskHost taskHost, Bundle bundle) {
        this.host = taskHost;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        Class<?> targetScreen = ActivityVariant.useShared() ? SharedBase.class : LockBase.class;
        BaseAppComponent appComponent = AppComponentHolder.baseAppComponent;
        // This is a Kotlin lateinit check: an unset baseAppComponent throws
        // UninitializedPropertyAccessException. The throw null only satisfies flow analysis, so
        // the component must be set before run().
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        Application application = appComponent.application();

        Intent launchIntent = new Intent(application, targetScreen);
        // Extras are copied only when the bundle is non-empty; the bundle itself must not be null,
        // or isEmpty() throws.
        if (!this.extras.isEmpty()) {
            launchIntent.putExtras(this.extras);
        }

        if (DebugMarker.INSTANCE.isEnabled()) {
            ComponentName component = launchIntent.getComponent();
            // A null component makes the log line end in the text "null" instead of failing.
            String className = component == null ? null : component.getClassName();
            AppUrls.createPrivacyLink().info(StringDecoder.decode(new byte[]{}, 13) + className);
        }
        // The request id is assigned before routing, so the Intent that is routed carries it.
        RequestTracker.INSTANCE.assignRequestId(launchIntent);

        DelegatingRouter router = DelegatingRouter.INSTANCE;
        // The holder is read and checked again instead of reusing appComponent, with the same
        // lateinit failure if it is unset.
        BaseAppComponent routerComponent = AppComponentHolder.baseAppComponent;
        if (routerComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            throw null;
        }
        router.route(routerComponent.application(), launchIntent);

        Map<String, String> emptyMap = Collections.emptyMap();

        byte[] decodedBytes = {};
        int previous;
        for (int index = 18; index >= 1; index = previous) {
            byte current = decodedBytes[index];
            previous = index - 1;
            decodedBytes[index] = (byte) (current ^ decodedBytes[previous]);
        }
        decodedBytes[0] = (byte) ((byte) 93 ^ decodedBytes[0]);
        Charset charset = Charsets.UTF_8;

        // The broadcast happens after route returns, so it follows the routing call in every run
        // that gets this far.
        EventReporter.broadcast(new String(decodedBytes, charset), emptyMap);
    }
}
