/*
 * Gathers device and app identifiers into a buffer of length-prefixed fields, gzips it and
 * encrypts it with a loaded public key; it also builds a root-flagged timestamp and an MD5 request
 * signature. collectDeviceInfo fills a DeviceInfo and passes it to encryptDeviceInfo.
 * encryptDeviceInfo writes each field through writeLengthPrefixed in a fixed order, then
 * compresses and encrypts the buffer. Apart from writeLengthPrefixed, each method catches any
 * Throwable, reports it through CrashHandler2 with a short tag, and returns instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.security.PublicKey;

public final class DeviceInfoHelper {

    /**
     * Returns the current millisecond time as a string carrying a root flag. For a time string
     * 123456, a rooted device gives 1234 + 1 + 6 = 123416 and an unrooted one gives 123406. On a
     * failure the value reached so far is returned: null, or the unmodified time string.
     */
    public static String getTimestampWithRootFlag() {
        String result = null;

        try {
            result = String.valueOf(System.currentTimeMillis());
            String rootedFlag = "0";
            if (DeviceUtils.isRooted()) {
                rootedFlag = "1";
            }
            String timePart = result;
            int len = timePart.length();
            // the second-to-last digit is replaced by the root flag
            result = timePart.substring(0, len - 2) + rootedFlag + timePart.substring(len - 1);
        } catch (Throwable any) {
            CrashHandler2.report(any, "CI", "TS");
        }
        return result;
    }

    /**
     * Builds deviceId:timestamp-without-its-last-three-characters:rand and returns its MD5 hex;
     * e.g. timestamp 123456789 contributes 123456. A null timestamp or one shorter than three
     * characters throws inside the try, so the failure is reported and null is returned.
     */
    public static String buildSignature(Context context, String timestamp, String rand) {
        String signature = null;
        try {
            StringBuilder signStr = new StringBuilder();
            signStr.append(DeviceUtils.getDeviceId(context)).append(":");
            signStr.append(timestamp.substring(0, timestamp.length() - 3)).append(":");
            signStr.append(rand);
            signature = Md5Utils.getMd5Hex(signStr.toString());
        } catch (Throwable any) {
            CrashHandler2.report(any, "CI", "Sco");
        }
        return signature;
    }

    /**
     * Writes one field as a length byte followed by its bytes; null or empty values become a zero
     * length byte with no payload.
     */
    public static void writeLengthPrefixed(ByteArrayOutputStream out, String value) {
        if (!TextUtils.isEmpty(value)) {
            byte byteLength;
            byte[] data = value.getBytes();
            // The length byte is taken from the default-charset encoding. Any length of 255 bytes
            // or more ends up as the byte -1 (0xFF), because (byte) 255 is also -1. A 300-byte
            // value therefore gets 0xFF as its length, while its payload still comes from
            // AssetLoader2.toBytes.
            if (data.length > 255) {
                byteLength = (byte) -1;
            } else {
                byteLength = (byte) data.length;
            }
            AssetLoader2.writeField(out, byteLength, AssetLoader2.toBytes(value));
            return;
        }
        AssetLoader2.writeField(out, (byte) 0, new byte[0]);
    }

    /**
     * Returns the gzipped, encrypted field buffer, or null if any step throws.
     */
    public static byte[] encryptDeviceInfo(DeviceInfo deviceInfo) {
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // The call order fixes the field order in the buffer, so reordering or inserting calls
            // changes the output layout. reserved1 and reserved2 are never assigned in
            // collectDeviceInfo, so they are written as empty fields.
            writeLengthPrefixed(baos, deviceInfo.imei);
            writeLengthPrefixed(baos, deviceInfo.macAddress);
            writeLengthPrefixed(baos, deviceInfo.deviceId);
            writeLengthPrefixed(baos, deviceInfo.appVersion);
            writeLengthPrefixed(baos, deviceInfo.model);
            writeLengthPrefixed(baos, deviceInfo.manufacturer);
            writeLengthPrefixed(baos, deviceInfo.device);
            writeLengthPrefixed(baos, deviceInfo.osName);
            writeLengthPrefixed(baos, deviceInfo.appKey);
            writeLengthPrefixed(baos, deviceInfo.sdkVersion);
            writeLengthPrefixed(baos, deviceInfo.androidId);
            writeLengthPrefixed(baos, deviceInfo.ssid);
            writeLengthPrefixed(baos, deviceInfo.screenWidth);
            writeLengthPrefixed(baos, deviceInfo.screenHeight);
            writeLengthPrefixed(baos, deviceInfo.networkType);
            writeLengthPrefixed(baos, deviceInfo.carrier);
            writeLengthPrefixed(baos, deviceInfo.bluetoothMac);
            writeLengthPrefixed(baos, deviceInfo.wifiMac);
            writeLengthPrefixed(baos, deviceInfo.cellLatitude);
            writeLengthPrefixed(baos, deviceInfo.cellLongitude);
            writeLengthPrefixed(baos, deviceInfo.reserved1);
            writeLengthPrefixed(baos, deviceInfo.reserved2);
            writeLengthPrefixed(baos, deviceInfo.timestamp);
            writeLengthPrefixed(baos, deviceInfo.ipAddress);
            writeLengthPrefixed(baos, deviceInfo.extras);
            byte[] gzipData = AssetLoader2.gzip(baos.toByteArray());
            PublicKey publicKey = AssetLoader2.loadPublicKey();
            byte[] encrypted;
            // A gzip result of 117 bytes or less is encrypted whole. A 300-byte result gives 311
            // bytes of output: the 128-byte encrypted header followed by the remaining 183 plain
            // bytes.
            if (gzipData.length > 117) {
                // only the first 117 bytes are encrypted; the rest follows the 128-byte block unchanged
                byte[] header = new byte[117];
                System.arraycopy(gzipData, 0, header, 0, 117);
                byte[] encryptedHeader = CryptoUtil.encrypt(header, publicKey);
                encrypted = new byte[gzipData.length + 128 - 117];
                // Copying exactly 128 bytes assumes CryptoUtil.encrypt returns 128 bytes for a
                // 117-byte block. A shorter result makes arraycopy throw, and the method then
                // returns null.
                System.arraycopy(encryptedHeader, 0, encrypted, 0, 128);
                System.arraycopy(gzipData, 117, encrypted, 128, gzipData.length - 117);
            } else {
                encrypted = CryptoUtil.encrypt(gzipData, publicKey);
            }
            return encrypted;
        } catch (Throwable th) {
            CrashHandler2.report(th, "CI", "gzx");
            return null;
        } finally {
            // The stream is closed in finally on both the success and the failure path; a failure
            // to close is only printed.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Deprecated
    public static byte[] collectDeviceInfo(Context context, boolean shouldPrivaryProtect) {
        try {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.imei = DeviceInfoProvider.getImei(context);
            deviceInfo.macAddress = DeviceInfoProvider.getMacAddress(context);
            String deviceId = DeviceInfoProvider.getDeviceId(context);
            // A null device id is stored as an empty string; the IP address below is handled the
            // same way.
            if (deviceId == null) {
                deviceId = "";
            }
            deviceInfo.deviceId = deviceId;
            deviceInfo.appVersion = DeviceUtils.getAppVersion(context);
            deviceInfo.model = Build.MODEL;
            deviceInfo.manufacturer = Build.MANUFACTURER;
            deviceInfo.device = Build.DEVICE;
            deviceInfo.osName = DeviceUtils.getOsName(context);
            deviceInfo.appKey = DeviceUtils.getAppKey(context);
            deviceInfo.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
            deviceInfo.androidId = DeviceInfoProvider.getAndroidId(context);
            deviceInfo.ssid = DeviceInfoProvider.getSsid(context);
            deviceInfo.screenWidth = "" + DeviceInfoProvider.getScreenWidth(context);
            deviceInfo.screenHeight = "" + DeviceInfoProvider.getScreenHeight(context);
            deviceInfo.networkType = DeviceInfoProvider.getNetworkType(context);
            deviceInfo.carrier = DeviceInfoProvider.getCarrier(context);
            if (shouldPrivaryProtect) {
                deviceInfo.bluetoothMac = "";
            } else {
                deviceInfo.bluetoothMac = DeviceInfoProvider.getBluetoothMac(context);
            }
            if (shouldPrivaryProtect) {
                deviceInfo.wifiMac = "";
            } else {
                deviceInfo.wifiMac = DeviceInfoProvider.getWifiMac(context);
            }
            if (shouldPrivaryProtect) {
                deviceInfo.cellLatitude = "";
                deviceInfo.cellLongitude = "";
            } else {
                String[] cellLocation = DeviceInfoProvider.getCellLocation(context);
                // Assumes getCellLocation returns at least two entries, latitude first.
                deviceInfo.cellLatitude = cellLocation[0];
                deviceInfo.cellLongitude = cellLocation[1];
            }
            deviceInfo.timestamp = DeviceInfoProvider.getTimestamp();
            String ipv4 = DeviceInfoProvider.getIpAddress(context);
            if (!TextUtils.isEmpty(ipv4)) {
                deviceInfo.ipAddress = ipv4;
            } else {
                deviceInfo.ipAddress = "";
            }
            // extras joins two asset segments with the serial number and the SDK version name,
            // separated by a bar. It gets an adiuExtras suffix only when DeviceInfoProvider
            // supplies extra text.
            deviceInfo.extras = new String(AssetPaths.readSegment(11)) +
                    DeviceInfoProvider.getSerialNumber(context) +
                    "|" +
                    new String(AssetPaths.readSegment(12)) +
                    DeviceInfoProvider.getSdkVersionName();
            String extra = DeviceInfoProvider.getExtras(context);
            if (!TextUtils.isEmpty(extra)) {
                deviceInfo.extras += ("|adiuExtras=" + extra);
            }
            return encryptDeviceInfo(deviceInfo);
        } catch (Throwable any) {
            CrashHandler2.report(any, "CI", "gz");
        }
        return null;
    }

    /**
     * Holder of the string fields that encryptDeviceInfo serialises; unset fields stay null and
     * are written as empty.
     */
    private static final class DeviceInfo {
        public String androidId;
        public String appKey;
        public String appVersion;
        public String bluetoothMac;
        public String carrier;
        public String cellLatitude;
        public String cellLongitude;
        public String device;
        public String deviceId;
        public String extras;
        public String imei;
        public String ipAddress;
        public String macAddress;
        public String manufacturer;
        public String model;
        public String networkType;
        public String osName;
        public String reserved1;
        public String reserved2;
        public String screenHeight;
        public String screenWidth;
        public String sdkVersion;
        public String ssid;
        public String timestamp;
        public String wifiMac;

        public DeviceInfo() {
        }
    }
}
