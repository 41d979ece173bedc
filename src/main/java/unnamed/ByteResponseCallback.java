/*
 * Forwards each byte array delivered by this DataCallback to the target PacketWriter, handing it
 * the onComplete Runnable given at construction; the owner writer is only stored.
 */
package unnamed;

import com.kf5Engine.client.engine.parser.callback.DataCallback;

public class ByteResponseCallback implements DataCallback<byte[]> {
    private final PacketWriter owner;

    private final PacketWriter target;

    private final Runnable onComplete;

    public ByteResponseCallback(PacketWriter owner, PacketWriter target, Runnable onComplete) {
        this.owner = owner;
        this.target = target;
        this.onComplete = onComplete;
    }

    @Override
    public void onResponse(byte[] response) {
        // The response goes to target, not owner, and the same onComplete instance is reused for
        // every response received.
        this.target.write(response, this.onComplete);
    }
}
