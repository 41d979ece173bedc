/*
 * Wraps an AMap location client in continuous, high-accuracy mode with a 2000 ms interval and
 * turns each AMap fix into an android Location. notifyLocation converts the coordinates from
 * GCJ-02 to WGS-84, stores the result as lastLocation and hands it to every registered callback.
 * startLocation must run before any fix arrives. stopLocation and release destroy the client, so
 * the next start builds a fresh one.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.taltevan.motion.runcore.model.SimpleCoodinates;
import com.taltevan.motion.runcore.utils.EvilTransform;

import java.util.ArrayList;

public class LocationHelper implements LocationService2 {

	public Context mContext;
	public AMapLocationClient locationClient;
	public AMapLocationClientOption locationOption;
	/**
	 * Created once per helper, so the same listener object is attached again on every start.
	 */
	public AMapLocationListener locationListener = new LocationChangeListener(this);
	/**
	 * startLocation zeroes A to D only when it creates a client; sampleCountE is changed only
	 * through setSampleCountE.
	 */
	public int sampleCountA;
	public int sampleCountE;
	public int sampleCountD;
	public int sampleCountB;
	public int sampleCountC;
	public Location lastLocation;
	public final ArrayList<LocationCallback> listeners = new ArrayList<>();

	public LocationHelper(Context context) {
		mContext = context;
	}

	// 设置 sampleCountE 并返回该值
	public static int setSampleCountE(LocationHelper helper, int count) {
		helper.sampleCountE = count;
		return count;
	}

	public final AMapLocationClientOption createLocationOption() {
		locationOption = new AMapLocationClientOption();
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		locationOption.setNeedAddress(false);
		locationOption.setOnceLocation(false);
		locationOption.setWifiScan(true);
		locationOption.setMockEnable(false);
		locationOption.setInterval(2000);// 连续定位，设置间隔
		return locationOption;

	}

	/**
	 * Stops updates and destroys the client, same as stopLocation.
	 */
	@Override
	public void release() {
		stopLocation();
	}

	@Override
	public void startLocation() {
		// A client and its options are built only on the first start or after stopLocation cleared
		// the client, so restarting a live client keeps the counters.
		if (locationClient == null) {
			locationClient = new AMapLocationClient(mContext);
			locationOption = createLocationOption();
			locationClient.setLocationOption(locationOption);
			sampleCountA = 0;
			sampleCountB = 0;
			sampleCountC = 0;
			sampleCountD = 0;
		}
		// Stopping first makes a repeated start restart the running client rather than start it
		// twice.
		locationClient.stopLocation();
		locationClient.startLocation();
		locationClient.setLocationListener(locationListener);
	}

	@Override
	public void stopLocation() {
		// The null check makes repeated stop or release calls do nothing. Clearing the field lets
		// the next start build a new client.
		if (locationClient != null) {
			locationClient.stopLocation();
			locationClient.onDestroy();
			locationClient = null;
		}
	}

	// 将高德定位结果转发给监听者
	public static void dispatchLocation(LocationHelper helper, AMapLocation aMapLocation) {
		helper.notifyLocation(aMapLocation);
	}

	@Override
	public void setListener(LocationCallback listener) {
		if (listener == null) return;
		// Null and duplicate callbacks are ignored, so each callback receives a fix at most once.
		if (listeners.contains(listener)) return;
		listeners.add(listener);
	}

	public final void notifyLocation(AMapLocation aMapLocation) {
		// Only latitude and longitude are transformed; accuracy, speed, altitude, bearing and time
		// are copied unchanged.
		Location location = new Location(aMapLocation.getProvider());
		SimpleCoodinates sp = EvilTransform.gcj02ToWgs84(aMapLocation.getLatitude(), aMapLocation.getLongitude());
		// gcj02 坐标转换为 wgs84
		location.setLatitude(sp.getLat());//纬度
		location.setLongitude(sp.getLon());//经度
		location.setAccuracy(aMapLocation.getAccuracy());//精度
		location.setSpeed(aMapLocation.getSpeed());
		location.setAltitude(aMapLocation.getAltitude());
		location.setBearing(aMapLocation.getBearing());
		location.setTime(aMapLocation.getTime());//定位时间
		// Set before the callbacks run, so a callback reading lastLocation sees this fix.
		lastLocation = location;
		for (LocationCallback locationCallback : listeners) {
			locationCallback.onLocationChanged(location);
		}
	}

}
