/*
 * Task that logs the pause, marks the session's ready state as PAUSED, and then runs the owner's
 * onPause callback.
 */
package unnamed;

public class PausedStateRunnable implements Runnable {

        public final ConnectionOwner owner;
        public final ChannelSession machine;

        public PausedStateRunnable(ConnectionOwner owner, ChannelSession machine) {
            this.owner = owner;
            this.machine = machine;
        }

        @Override
        public void run() {
            ChannelSession.getLogger().fine("paused");
            // The state is set before onPause runs, so the callback already sees the session as
            // paused.
            ChannelSession.setReadyState(this.machine, com.kf5Engine.io.engine.client.Transport.ReadyState.PAUSED);
            this.owner.onPause.run();
        }
    }
