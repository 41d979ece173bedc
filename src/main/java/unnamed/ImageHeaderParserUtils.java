/*
 * Finds an image's type or orientation by asking each Glide ImageHeaderParser in list order and
 * returning the first definite answer. The stream variants make the stream markable, wrapping it
 * in a pooled buffered stream when needed. They rewind it after every parser so that each one
 * reads from the first byte. Null input, an empty parser list, or parsers that all fail to
 * recognize the data give UNKNOWN or -1.
 */
package unnamed;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    public static ImageType getType(List<ImageHeaderParser> parsers, @Nullable InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageType.UNKNOWN;
        } else {
            InputStream toUse;
            // Wrapping adds mark and reset support, with buffers taken from byteArrayPool.
            if (is.markSupported()) {
                toUse = is;
            } else {
                toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // A parser may read up to 5242880 bytes (5 × 1024 × 1024) before the reset. Reading
            // past the mark limit can make reset fail.
            toUse.mark(5242880);
            for (ImageHeaderParser parser : parsers) {
                ImageType type;
                try {
                    type = parser.getType(toUse);
                } finally {
                    // Reset sits in finally so that a parser that throws still leaves the stream
                    // rewound.
                    toUse.reset();
                }

                // Example: with parsers [A, B], if A answers UNKNOWN and B answers PNG, then PNG
                // is returned and any later parsers are skipped.
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageType.UNKNOWN;
        }
    }

    public static ImageType getType(List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageType.UNKNOWN;
        } else {
            for (ImageHeaderParser parser : parsers) {
                // No mark or wrapping is needed for a ByteBuffer; it is handed straight to each
                // parser.
                ImageType type = parser.getType(buffer);
                if (type != ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageType.UNKNOWN;
        }
    }

    public static int getOrientation(List<ImageHeaderParser> parsers, @Nullable InputStream is, ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        } else {
            InputStream toUse;
            if (is.markSupported()) {
                toUse = is;
            } else {
                toUse = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            toUse.mark(5242880);
            for (ImageHeaderParser parser : parsers) {
                int orientation;
                try {
                    orientation = parser.getOrientation(toUse, byteArrayPool);
                } finally {
                    toUse.reset();
                }

                // Here -1 means the parser found no orientation, just as UNKNOWN does for types,
                // so the next parser is tried.
                if (orientation != -1) {
                    return orientation;
                }
            }

            return -1;
        }
    }
}
