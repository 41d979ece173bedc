/*
 * Computes growing retry delays: each nextDelay call returns initialDelay times multiplier raised
 * to the attempt count, optionally shifted by random jitter and capped at maxDelay; reset restarts
 * the sequence.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;

public class ExponentialBackoff {
    public long maxDelay = 10000;
    public long initialDelay = 100;
    public int attempts;
    public double jitter;
    public int multiplier = 2;

    public long nextDelay() {
        // Post-increment, so the first call uses exponent 0 and with defaults the delays run 100,
        // 200, 400 ms.
        int attempt = attempts++;

        // BigInteger keeps large powers from overflowing a long before the cap is applied.
        BigInteger delay = BigInteger
                .valueOf(initialDelay)
                .multiply(BigInteger.valueOf(multiplier).pow(attempt));

        if (jitter != 0) {
            double rand = Math.random();
            BigInteger deviation = BigDecimal
                    .valueOf(rand)
                    .multiply(BigDecimal.valueOf(jitter))
                    .multiply(new BigDecimal(delay))
                    .toBigInteger();

            // The same random value picks the direction: rand 0.37 gives floor 3, odd, so the
            // deviation is added.
            int choice = ((int) Math.floor(rand * 10)) & 1;

            if (choice == 0) {
                delay = delay.subtract(deviation);
            } else {
                delay = delay.add(deviation);
            }
        }
        // At attempt 7 the raw 12800 ms is cut to the default 10000.
        return delay.min(BigInteger.valueOf(maxDelay)).longValue();
    }

    public void reset() {
        attempts = 0;
    }

    public int getAttempts() {
        return attempts;
    }

    public ExponentialBackoff setMaxDelay(long maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public ExponentialBackoff setInitialDelay(long initialDelay) {
        this.initialDelay = initialDelay;
        return this;
    }

    public ExponentialBackoff setJitter(double jitter) {
        this.jitter = jitter;
        return this;
    }
}
