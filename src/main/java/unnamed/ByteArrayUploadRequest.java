/*
 * Describes an upload of a zip payload held as bytes. The body is a private copy of the array, and
 * the content type and length travel as params rather than headers. The URL comes from a format
 * read through AssetLoader2, filled with fixed values, bizType and an MD5 signature computed from
 * the payload.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ByteArrayUploadRequest extends HttpRequest3 {
    private byte[] zipData;
    private String bizType = "1";

    @Override
    public final Map<String, String> headers() {
        return null;
    }

    @Override
    public final Map<String, String> params() {
        Map<String, String> header2param = new HashMap<>();
        header2param.put("Content-Type", "application/zip");
        header2param.put("Content-Length", String.valueOf(zipData.length));
        return header2param;
    }

    @Override
    public final String url() {
        String format = AssetLoader2.readString(AssetPaths.urlFormat);
        Object[] arr = new Object[5];
        arr[0] = "1";
        arr[1] = bizType;
        arr[2] = "1";
        arr[3] = "open";

        // signature over the first 50 bytes of the payload followed by the salt
        byte[] key = AssetLoader2.readBytes(AssetPaths.signSalt);
        // The payload must hold at least 50 bytes; a shorter one makes the first arraycopy throw
        // IndexOutOfBoundsException.
        byte[] temp = new byte[50 + key.length];
        System.arraycopy(zipData, 0, temp, 0, 50);
        System.arraycopy(key, 0, temp, 50, key.length);
        arr[4] = Md5Utils.getMd5(temp);

        return String.format(format, arr);
    }

    @Override
    public final byte[] body(){
        return zipData;
    }

    public ByteArrayUploadRequest(byte[] zip, String bizType){
        // Cloned so that later changes to the caller's array alter neither the body nor the
        // signature.
        zipData = zip.clone();
        this.bizType = bizType;
    }

}
