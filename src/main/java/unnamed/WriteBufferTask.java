/*
 * Named task that, when executed, writes its DataBuffer through the BufferWriter of the owner's
 * host.
 */
package unnamed;

import java.io.IOException;

public class WriteBufferTask extends NamedTask {
    public final BufferTaskOwner owner;
    public final DataBuffer buffer;

    public WriteBufferTask(BufferTaskOwner bufferTaskOwner, String name, Object[] objects, DataBuffer dataBuffer) {
        super(name, objects);
        this.owner = bufferTaskOwner;
        this.buffer = dataBuffer;
    }

    @Override
    public void execute() {
        try {
            // An IOException from the write is caught and dropped, so execute returns normally and
            // its caller gets no sign of the failure.
            BufferWriter.getWriter(this.owner.host).writeBuffer(this.buffer);
        } catch (IOException e) {
        }
    }
}
