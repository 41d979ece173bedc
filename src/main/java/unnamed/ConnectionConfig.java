/*
 * Holds fixed buffer, charset and message-limit settings for a connection, filled in once through
 * Builder and never changed afterwards. Builder.build replaces unset values with defaults before
 * calling the constructor. DEFAULT is built from an empty Builder, so it has a buffer size of
 * 8192, a fragment hint of 8192, and null charset, error actions and constraints.
 */
package unnamed;

import cz.msebera.android.httpclient.Consts;

import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

/**
 * Immutable class encapsulating connection configuration.
 * 连接配置选项
 *
 * 不可变类封装连接配置。
 */
public class ConnectionConfig implements Cloneable {

    // 缺省选项实例
    public static final ConnectionConfig DEFAULT = new Builder().build();

    /**
     * Always positive when built through Builder; the constructor itself does not check it.
     */
    public final int bufferSize;
    /**
     * A hint taken from the buffer size when none is given; build never passes a negative value.
     */
    public final int fragmentSizeHint;
    /**
     * May be null when neither a charset nor any coding error action was set on the Builder.
     */
    public final Charset charset;
    public final CodingErrorAction malformedInputAction;
    public final CodingErrorAction unmappableInputAction;
    public final MessageConstraints messageConstraints;

    public ConnectionConfig(
            final int bufferSize,
            final int fragmentSizeHint,
            final Charset charset,
            final CodingErrorAction malformedInputAction,
            final CodingErrorAction unmappableInputAction,
            final MessageConstraints messageConstraints) {
        super();
        this.bufferSize = bufferSize;
        this.fragmentSizeHint = fragmentSizeHint;
        this.charset = charset;
        this.malformedInputAction = malformedInputAction;
        this.unmappableInputAction = unmappableInputAction;
        this.messageConstraints = messageConstraints;
    }

    @Override
    public ConnectionConfig clone() throws CloneNotSupportedException {
        // Object.clone copies the fields as references, so the clone shares its Charset and
        // MessageConstraints instances with the original.
        return (ConnectionConfig) super.clone();
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("[bufferSize=").append(this.bufferSize)
                .append(", fragmentSizeHint=").append(this.fragmentSizeHint)
                .append(", charset=").append(this.charset)
                .append(", malformedInputAction=").append(this.malformedInputAction)
                .append(", unmappableInputAction=").append(this.unmappableInputAction)
                .append(", messageConstraints=").append(this.messageConstraints)
                .append("]");
        return builder.toString();
    }

    /**
     * Fields start at zero or null, and fragmentSizeHint starts at -1, which means unset; build
     * reads them without changing them, so one Builder can produce many configs.
     */
    public static class Builder {

        public int bufferSize;
        public Charset charset;           // 字符集
        public CodingErrorAction malformedInputAction;
        public CodingErrorAction unmappableInputAction;
        public MessageConstraints messageConstraints;
        public int fragmentSizeHint = -1;

        public ConnectionConfig build() {
            // 未设置字符集但指定了错误处理方式时，默认使用 ASCII
            Charset charsetCopy = this.charset;
            // Setting only an error action, for example malformedInputAction, gives an ASCII
            // charset, while leaving all three unset keeps the charset null.
            if (charsetCopy == null && (this.malformedInputAction != null || this.unmappableInputAction != null)) {
                charsetCopy = Consts.ASCII;
            }
            int bufferSizeCopy = this.bufferSize;
            // Zero or a negative value selects 8 KiB, so a bufferSize of 0 becomes 8192.
            if (bufferSizeCopy <= 0) {
                bufferSizeCopy = 8 * 1024;
            }
            int fragmentSizeHintCopy = this.fragmentSizeHint;
            // Zero is kept as a valid hint; only a negative value is unset, and it follows the
            // buffer, so bufferSize 4096 with no hint gives a hint of 4096.
            if (fragmentSizeHintCopy < 0) {
                fragmentSizeHintCopy = bufferSizeCopy;
            }
            return new ConnectionConfig(
                    bufferSizeCopy,
                    fragmentSizeHintCopy,
                    charsetCopy,
                    this.malformedInputAction,
                    this.unmappableInputAction,
                    this.messageConstraints);
        }

    }

}
