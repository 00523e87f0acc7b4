// Stand-in for the draw-video content SDK's request callback.
package app.sdk.content.core.base.callback;

public interface ResponseCallback<T> {
    void onSuccess(T result);

    void onError(int errorCode, String errorMsg, T result);
}
