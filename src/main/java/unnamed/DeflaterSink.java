package unnamed;

import android.annotation.SuppressLint;

import java.io.IOException;
import java.util.zip.Deflater;

/**
 * A sink that compresses data with DEFLATE and writes it to another sink.
 */
public final class DeflaterSink implements com.kf5Engine.a.v {
    public final com.kf5Engine.a.e sink;
    public final Deflater deflater;
    public boolean closed;

    public DeflaterSink(com.kf5Engine.a.v sink, Deflater deflater) {
        this(FileSourceOpener.open(sink), deflater);
    }

    public DeflaterSink(com.kf5Engine.a.e sink, Deflater deflater) {
        if (sink == null) throw new IllegalArgumentException("source == null");
        if (deflater == null) throw new IllegalArgumentException("inflater == null");
        this.sink = sink;
        this.deflater = deflater;
    }

    @Override
    public void write(Buffer3 source, long byteCount) throws IOException {
        // Checks byteCount against source.size before any bytes are consumed.
        ByteUtils2.checkOffsetAndCount(source.size, 0, byteCount);
        while (byteCount > 0) {
            // Share bytes from the head segment of 'source' with the deflater.
            Ao head = source.head;
            // Deflates at most the readable bytes of one segment per pass, from c to d; with
            // c=100, d=8192 and byteCount 10000 this gives 8092.
            int toDeflate = (int) Math.min(byteCount, head.d - head.c);
            deflater.setInput(head.b, head.c, toDeflate);

            // Deflate those bytes into sink.
            deflate(false);

            // Mark those bytes as read.
            source.size -= toDeflate;
            // Input is marked consumed only after deflate returns, because the deflater reads the
            // segment's array in place.
            head.c += toDeflate;
            // A fully read head segment is unlinked and returned to the pool.
            if (head.c == head.d) {
                source.head = head.a();
                ObtainPool.recycle(head);
            }

            byteCount -= toDeflate;
        }
    }

    /**
     * @param syncFlush If true this writes all available deflated bytes to the sink, using
     *     {@link Deflater#SYNC_FLUSH}.
     */
    @SuppressLint("NewApi")
    public final void deflate(boolean syncFlush) throws IOException {
        Buffer3 buffer = sink.b();
        // Keeps deflating into fresh tail segments until the deflater produces nothing and asks
        // for more input.
        while (true) {
            Ao s = buffer.writableSegment(1);

            // A segment holds 8192 bytes.
            int deflated = syncFlush
                ? deflater.deflate(s.b, s.d, 8192 - s.d, Deflater.SYNC_FLUSH)
                : deflater.deflate(s.b, s.d, 8192 - s.d);

            if (deflated > 0) {
                s.d += deflated;
                buffer.size += deflated;
                sink.B();
            } else if (deflater.needsInput()) {
                if (s.c == s.d) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    buffer.head = s.a();
                    ObtainPool.recycle(s);
                }
                return;
            }
        }
    }

    @Override
    public void flush() throws IOException {
        // The sync flush pushes all pending compressed bytes before the underlying sink is
        // flushed.
        deflate(true);
        sink.flush();
    }

    public void finish() throws IOException {
        // Marks the end of input so the following deflate writes out the final compressed data.
        deflater.finish();
        deflate(false);
    }

    @Override
    public void close() throws IOException {
        // Closing runs once; later calls return without doing anything.
        if (closed) return;

        // Emit deflated data to the underlying sink. If this fails, we still need
        // to close the deflater and the sink; otherwise we risk leaking resources.
        Throwable thrown = null;
        try {
            finish();
        } catch (Throwable e) {
            thrown = e;
        }

        try {
            deflater.end();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }

        try {
            sink.close();
        } catch (Throwable e) {
            if (thrown == null) thrown = e;
        }
        // closed is set even if a step failed, and only the first failure is rethrown.
        closed = true;

        if (thrown != null) ByteUtils2.rethrow(thrown);
    }

    @Override
    public Timeout2 timeout() {
        return sink.timeout();
    }

    @Override
    public String toString() {
        return "DeflaterSink(" + sink + ")";
    }
}
