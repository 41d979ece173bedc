package unnamed;

/**
 * A step sensor listener that can be paused and reports its state (its step count so far).
 */
public interface StatefulStepListener {

    void pause();

    int getState();
}
