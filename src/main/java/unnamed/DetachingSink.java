/*
 * Forwards writes to a wrapped sink. When a write fails, it detaches the owning cache editor while
 * holding the lock of the editor's this$0.
 */
package unnamed;

import okio.ForwardingSink;

import java.io.IOException;

import okio.Sink;

public class DetachingSink extends ForwardingSink {
    public final DiskCache.Editor editor;

    public DetachingSink(DiskCache.Editor editor, Sink sink) {
        super(sink);
        this.editor = editor;
    }

    @Override
    public void onWriteFailed(IOException e) {
        synchronized (this.editor.this$0) {
            this.editor.detach();
        }
    }
}
