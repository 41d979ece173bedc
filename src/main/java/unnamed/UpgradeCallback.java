/*
 * Listener that, when called, removes the listener held in slot 0 of the shared array from the
 * socket's "upgrade" and "upgradeError" events and then runs onComplete. It ignores its event
 * arguments.
 */
package unnamed;

import com.kf5Engine.client.engine.socket.EngineSocket;
import com.kf5Engine.client.event.emitter.EventListener;

public class UpgradeCallback implements EventListener {

    public final UpgradeContext             upgradeContext;
    public final EngineSocket upgradeTasks;
    public final EventListener[]      upgradeTasks1;
    public final Runnable       onComplete;

    public UpgradeCallback(UpgradeContext upgradeContext1, EngineSocket eventBus1, EventListener[] upgradeTasks2, Runnable onComplete1) {
        upgradeContext = upgradeContext1;
        upgradeTasks = eventBus1;
        upgradeTasks1 = upgradeTasks2;
        onComplete = onComplete1;
    }

    @Override
    public void call(Object... objs) {
        // detach the shared listener from both events, then continue
        upgradeTasks.removeListener("upgrade", upgradeTasks1[0]);
        upgradeTasks.removeListener("upgradeError", upgradeTasks1[0]);
        // onComplete runs only after both removals, so neither event can call the listener again.
        onComplete.run();
    }
}
