/*
 * A BooleanSource that stores, in local config under key, when record last received true. It
 * reports expiry once intervalMs has passed since that time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class TimedCheck extends BooleanSource {
    public Context context;
    public int intervalMs;
    public String key;
    public long lastTime;

    public TimedCheck(Context context,int intervalMs,String key,BooleanSource source){
        super(source);
        this.intervalMs = intervalMs;
        this.key = key;
        this.context = context;
    }

    @Override
    public final void record(boolean check){
        super.record(check);
        if(check){
            this.lastTime = System.currentTimeMillis();
            LocalConfigUtils.putConfigValue(context,key,String.valueOf(lastTime));
        }
    }

    @Override
    public final boolean isExpired(){
        // Zero means not loaded yet, so the stored value is read; if none is stored, lastTime
        // stays 0 and the check counts as expired.
        if(0==lastTime){
            String time = LocalConfigUtils.getConfigValue(context,key);
            this.lastTime = TextUtils.isEmpty(time)?0:Long.parseLong(time);
        }

        // For example, with intervalMs 60000 and a true recorded 30 s ago, 30000 < 60000, so it is
        // not expired.
        return System.currentTimeMillis()-lastTime>=intervalMs;
    }


}
