package unnamed;

/**
 * A listener the step counter can hold for its step changes.
 */
public interface StepChangeListener {
}
