package unnamed;

import android.location.Location;

/**
 * 定位消息处理的回调接口
 */
public interface LocationCallback {

    /**
     * 定位监听回调
     *
     * @param location 定位结果
     */
    public void onLocationChanged(final Location location);
}
