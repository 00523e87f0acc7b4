/*
 * Maps an incoming Long timestamp to a Boolean that is true when it lies less than 24 hours from
 * the construction-time timestamp, in either direction.
 */
package app.lock.monitor;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.functions.Function;

// 时间戳 -> 距今是否不足 24 小时 -> Boolean
public class ElapsedTimeMapper implements Function {
    public final long timestamp;

    public ElapsedTimeMapper(TaskHost taskHost, long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        Long elapsedTime = (Long) obj;
        boolean exceedsDailyLimit = false;

        // For example, 1,000 against 86,401,000 differs by 86,400,000 ms, exactly 24 hours, so
        // recordUnlockTime(true) runs and false is returned.
        if (Math.abs(this.timestamp - elapsedTime.longValue()) >= TimeUnit.HOURS.toMillis(24L)) {
            LockMonitor.INSTANCE.recordUnlockTime(true);
        } else {
            exceedsDailyLimit = true;
        }
        return Boolean.valueOf(exceedsDailyLimit);
    }
}
