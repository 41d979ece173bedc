/*
 * Holds an app key, app name, identifier and optional payload, and checks the lengths of the
 * identifier and payload. encode then serializes them into one byte array in a fixed order: four
 * strings through AssetLoader2.writeString, a 4-byte big-endian timestamp in seconds, a 2-byte
 * payload length, then the payload bytes. Any failure during encoding is reported to
 * CrashReporter, and an empty array is returned.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.loc.SdkException;

import java.io.ByteArrayOutputStream;

/**
 * Interpretation : 请求包包装器 */
public final class RequestPacket {
    public String appKey;
    public String appName;
    public String identifier;
    public String payload;
    public Context context;

    public RequestPacket(Context context,
                         String appKey,
                         String appName,
                         String identifier) throws SdkException {
        // The identifier must be 1 to 256 characters long. Null or empty is rejected.
        if (TextUtils.isEmpty(identifier) || identifier.length() > 256) {
            throw new SdkException("无效的参数 - IllegalArgumentException");
        }

        // Only the application context is kept, so this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.appName = appName;
        this.identifier = identifier;
    }

    public final void setPayload(String payload) throws SdkException {
        // The payload must be 1 to 65536 characters long. If it is never set, encode writes a zero
        // length.
        if(TextUtils.isEmpty(payload) || payload.length() > 65536){
            throw new SdkException("无效的参数 - IllegalArgumentException");
        }
        this.payload = payload;
    }

    /**
     * 将各字段编码为请求包
     */
    public final byte[] encode() {
        ByteArrayOutputStream baos = null;
        byte[] b = new byte[0];
        try {
            baos = new ByteArrayOutputStream();

            //加入appkey内容
            AssetLoader2.writeString(baos, this.appKey);

            //加入appname内容
            AssetLoader2.writeString(baos, this.appName);

            //加入标记内容
            AssetLoader2.writeString(baos, this.identifier);
            //加入版本号
            AssetLoader2.writeString(baos, String.valueOf(DeviceInfoProvider.getVersion(this.context)));
            int timeStamp = 0;
            try {
                // Seconds since the epoch, truncated to int.
                timeStamp = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable th) {
            }

            //写入秒级时间戳
            byte[] tmpTs = new byte[4];
            // Most significant byte first; for example, 0x01020304 is written as 01 02 03 04.
            tmpTs[0] = (byte) ((timeStamp >> 24) & 0xFF);
            tmpTs[1] = (byte) ((timeStamp >> 16) & 0xFF);
            tmpTs[2] = (byte) ((timeStamp >> 8) & 0xFF);
            tmpTs[3] = (byte) ((timeStamp) & 0xFF);
            baos.write(tmpTs);

            byte[] lentmp = new byte[2];
            if (TextUtils.isEmpty(this.payload)) {
                lentmp[0] = (byte) 0;
                lentmp[1] = (byte) 0;
            } else {
                int payloadLen = this.payload.length();
                // The character count is split into a high byte and a low byte; for example, 300
                // gives 1 and 44.
                lentmp[0] = (byte) (payloadLen / 256);
                lentmp[1] = (byte) (payloadLen % 256);
            }
            baos.write(lentmp);
            byte[] payloadBytes = AssetLoader2.toBytes(this.payload);
            baos.write(payloadBytes);
            b = baos.toByteArray();

        } catch (Throwable th) {
            CrashReporter.report(th, "se", "tds");
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
        // Still the empty array from the start if any step threw.
        return b;
    }
}
