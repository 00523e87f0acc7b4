package app.draw.video.holder;

import java.util.Map;

/** What a page's reports carry: scene, source, common params, and whether this showing's play was reported. */
public class ReportParams {
    public String scene;
    public String source;
    public Map<String, Object> commonParams;
    public boolean playReported;

    public void set(String scene, String source, Map<String, Object> commonParams) {
        this.scene = scene;
        this.source = source;
        this.commonParams = commonParams;
    }
}
