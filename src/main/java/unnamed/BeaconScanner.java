/*
 * Drives beacon ranging through the AltBeacon BeaconManager on behalf of a Cordova callback. The
 * instance from getInstance registers one beacon layout and a BeaconServiceConsumer at
 * construction. startBeaconScan checks the top activity, OS version, Bluetooth hardware, BLE
 * support and adapter state, then requests location permission through a
 * BeaconPermissionGrantedListener. startRanging ranges one fixed region and reports a failure to
 * the stored CallbackContext. The static helpers let other classes read or set this instance's
 * fields.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.utils.permission.PermissionHelper;

import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Region;
import org.apache.cordova.CallbackContext;

public class BeaconScanner {

    public String TAG = "BeaconUtils";
    public BeaconManager beaconManager;
    public BeaconConsumer beaconConsumer;
    public boolean rangingEnabled = false;
    public CallbackContext callbackContext;
    public String uuid;

    /**
     * Holder idiom: INSTANCE, and with it the BeaconManager setup in the constructor, is created
     * the first time getInstance touches this class.
     */
    private static class BeaconManagerHolder {
        public static final BeaconScanner INSTANCE = new BeaconScanner();
    }

    public BeaconScanner() {
        beaconManager = BeaconManager.getInstanceForApplication(UIUtils.getContext());
        // The parser is appended to the manager's parser list, so later ranging matches
        // advertisements against this layout as well as any parsers already present; the layout
        // string is passed as is.
        beaconManager.getBeaconParsers().add(new BeaconParser()
                .setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));
        beaconConsumer = new BeaconServiceConsumer(this);
    }

    public static boolean isRangingEnabled(BeaconScanner scanner) {
        return scanner.rangingEnabled;
    }

    public static String getTag(BeaconScanner scanner) {
        return scanner.TAG;
    }

    public static CallbackContext getCallbackContext(BeaconScanner scanner) {
        return scanner.callbackContext;
    }

    public static BeaconManager getBeaconManager(BeaconScanner scanner) {
        return scanner.beaconManager;
    }

    public static void startRangingFor(BeaconScanner scanner) {
        scanner.startRanging();
    }

    public static BeaconConsumer getBeaconConsumer(BeaconScanner scanner) {
        return scanner.beaconConsumer;
    }

    /**
     * Writes the flag and returns the value passed in, so a caller can assign and test it in one
     * expression.
     */
    public static boolean setRangingEnabled(BeaconScanner scanner, boolean rangingEnabled) {
        scanner.rangingEnabled = rangingEnabled;
        return rangingEnabled;
    }
    
    public static BeaconScanner getInstance() {
        return BeaconManagerHolder.INSTANCE;
    }

    public final void startRanging() {
        // A RemoteException from the beacon service means ranging does not start; the error is
        // reported to the waiting callback, if one is set.
        try {
            // All three identifiers of the region are null, so the region is not narrowed to any
            // particular beacon identifiers; only its unique id string is fixed.
            beaconManager.startRangingBeaconsInRegion(new Region("FDA50693-A4E2-4FB1-AFCF-C6EB07647825",
                    null, null, null));
        } catch (RemoteException e) {
            DebugLog.info(TAG, "startRangingBeaconsInRegion failed: " + e);
            if (callbackContext != null) {
                callbackContext.error("startRangingBeaconsInRegion failed: " + e);
            }
        }
    }

    /**
     * The null checks make this a no-op when either the manager or the consumer reference is
     * missing.
     */
    public void unbindConsumer() {
        if (beaconManager != null && beaconConsumer != null) {
            beaconManager.unbind(beaconConsumer);
        }
    }

    /**
     * 开启扫描
     * 检测是否有蓝牙权限
     * 检测蓝牙是否开启
     * 判断是否有定位权限
     */
    public void startBeaconScan(String uuid) {
        // The uuid is stored before any check, so it is kept even when a check below returns
        // early.
        this.uuid = uuid;
        DebugLog.info(TAG, "uuid=" + uuid);
        // With no top activity the method does nothing at all: no toast and no permission request.
        Activity activity = AppActivityManager.getTopActivity();
        if (activity != null) {
            //蓝牙基于Android 4.3，所以需要先判断系统版本
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                ToastUtil.show("需要Android系统版本至少为4.3");
                return;
            }
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // 判断设备是否支持蓝牙
            if (mBluetoothAdapter == null) {
                ToastUtil.show("该设备不支持蓝牙");
                return;
            }
            // 判断设备是否支持低功耗蓝牙
            if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                ToastUtil.show("无蓝牙权限");
                return;
            }
            // 判断蓝牙是否开启
            if (!mBluetoothAdapter.isEnabled()) {
                ToastUtil.show("请先打开蓝牙");
                Intent bleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                // The enable prompt's result comes back to that activity under request code 111;
                // nothing here resumes the scan, so startBeaconScan has to be called again once
                // Bluetooth is on.
                activity.startActivityForResult(bleIntent, 111);
                // 蓝牙没打开，直接 return
                return;
            }
            // 判断位置权限
            PermissionHelper.requestLocation(new BeaconPermissionGrantedListener(this), true);
        }
    }

    /**
     * startRanging reports failures to this callback; while it is null, failures are only logged.
     */
    public void setCallbackContext(CallbackContext callbackContext) {
        this.callbackContext = callbackContext;
    }
}
