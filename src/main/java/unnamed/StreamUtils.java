package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

    /**
     * 将输入流全部写入输出流，不关闭任何流
     *
     * @param input  输入流
     * @param output 输出流
     *
     * @throws IOException 抛出IO异常
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        // 2048-byte buffer. Only the count actually read is written, so a short final read writes
        // no stale bytes.
        byte[] data = new byte[1024 * 2];
        int count = 0;
        while ((count = input.read(data)) != -1) {
            output.write(data, 0, count);
        }
    }
}
