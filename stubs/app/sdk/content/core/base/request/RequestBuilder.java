// Stand-in for the draw-video content SDK's server request: there is no server, so it fails.
package app.sdk.content.core.base.request;

import java.util.HashMap;
import java.util.Map;

import app.sdk.content.core.base.task.RequestTask;

public class RequestBuilder {
    public String url;
    public Map params;
    public final Map<String, String> headers = new HashMap<>();

    public RequestBuilder addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void enqueue(RequestTask<?> task) {
        task.callback.onError(-1, "no server", null);
    }
}
