package unnamed;

/**
 * Told of each new step count of the day and of the current step rate (steps per minute).
 */
public interface StepCallback {

    void onStepChange(int step);

    void onStepRate(int rate);
}
