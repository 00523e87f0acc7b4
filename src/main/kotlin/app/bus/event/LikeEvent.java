package app.bus.event;

import app.bus.BusEvent;

/** An item was liked or unliked: every page of the same item follows. */
public class LikeEvent extends BusEvent {
    public long groupId;
    public boolean liked;
    public int likeCount;
}
