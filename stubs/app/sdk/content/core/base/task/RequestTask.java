// Stand-in for the draw-video content SDK's request task: hands the outcome to its callback.
package app.sdk.content.core.base.task;

import app.sdk.content.core.base.callback.ResponseCallback;

public class RequestTask<T> {
    public final ResponseCallback<T> callback;

    public RequestTask(ResponseCallback<T> callback) {
        this.callback = callback;
    }
}
