/*
 * A CipherStep that puts a device-information header in front of outgoing data. collectDeviceInfo
 * writes, in a fixed order, an SDK version string built from the two static fields, the platform
 * name, device identifiers, build fields and the app name, version and package, then a single zero
 * byte. process calls it on every invocation and copies the header and then the data into a new
 * array.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public final class DeviceInfoHeaderProcessor extends CipherStep {
    public static int versionMinor = 13;
    public static int versionRevision = 6;
    public Context context;

    public DeviceInfoHeaderProcessor(Context context, CipherStep cipherStep) {
        super(cipherStep);
        this.context = context;
    }

    // Serializes SDK version, platform and device/app details into a zero-terminated header.
    public static byte[] collectDeviceInfo(Context context) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Starts empty so that if any write fails, the error is reported and an empty array is
        // returned instead of a partial header. process then passes the data through with no
        // prefix.
        byte[] byteArray = new byte[0];
        try {
            try {
                AssetLoader2.writeString(byteArrayOutputStream,"1.2." + versionMinor + "." + versionRevision);
                AssetLoader2.writeString(byteArrayOutputStream,"Android");
                AssetLoader2.writeString(byteArrayOutputStream,DeviceInfoProvider.getDeviceId(context));
                AssetLoader2.writeString(byteArrayOutputStream,DeviceInfoProvider.getSubscriberId(context));
                AssetLoader2.writeString(byteArrayOutputStream,DeviceInfoProvider.getMacAddress(context));
                AssetLoader2.writeString(byteArrayOutputStream,Build.MANUFACTURER);
                AssetLoader2.writeString(byteArrayOutputStream,Build.MODEL);
                AssetLoader2.writeString(byteArrayOutputStream,Build.DEVICE);
                AssetLoader2.writeString(byteArrayOutputStream,DeviceInfoProvider.getAndroidId(context));
                AssetLoader2.writeString(byteArrayOutputStream,EnvInfo.getApplicationName(context));
                AssetLoader2.writeString(byteArrayOutputStream,EnvInfo.getVersionName(context));
                AssetLoader2.writeString(byteArrayOutputStream,EnvInfo.getPackageName(context));
                byteArrayOutputStream.write(new byte[]{(byte) 0});
                byteArray = byteArrayOutputStream.toByteArray();
            } catch (Throwable th) {
                CrashReporter.reportError(th, "sm", "gh");
            }
            try {
                byteArrayOutputStream.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable th2) {
            try {
                byteArrayOutputStream.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            throw th2;
        }
        return byteArray;
    }

    // Prepends the device info header to the given data.
    @Override
    public final byte[] process(byte[] data) {
        byte[] collectDeviceInfo = DeviceInfoHeaderProcessor.collectDeviceInfo(this.context);
        // Example: a 40-byte header and 10 bytes of data give a 50-byte result, with the data
        // starting at index 40.
        byte[] result = new byte[(collectDeviceInfo.length + data.length)];
        System.arraycopy(collectDeviceInfo, 0, result, 0, collectDeviceInfo.length);
        System.arraycopy(data, 0, result, collectDeviceInfo.length, data.length);
        return result;
    }
}
