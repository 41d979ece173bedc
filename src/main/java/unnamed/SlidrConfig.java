package unnamed;

import android.graphics.Color;

import com.r0adkll.slidr.model.SlidrPosition;

/**
 * The configurable options for Slidr.
 */
public class SlidrConfig {

    // Colors
    public int colorPrimary;
    public int colorSecondary;
    public int scrimColor;

    // Alphas
    public float scrimStartAlpha;
    public float scrimEndAlpha;

    // Thresholds
    public float velocityThreshold;
    public float distanceThreshold;

    // Positions
    public boolean oneWay;
    public SlidrPosition position;

    // Edge Size
    public float edgePercent;
    public float edgeSize;

    // Attachment Properties
    public float sensitivity;

    /**
     * Creates a config with the default values.
     */
    public SlidrConfig() {
        // Both colors start at -1, and edgeSize does too. No getter here reads them.
        this.colorPrimary = -1;
        this.colorSecondary = -1;

        this.edgeSize = -1;
        this.sensitivity = 1f;

        this.scrimColor = Color.BLACK;
        // With these defaults the scrim's alpha moves from 0.8 at the start of a swipe to 0 at the
        // end.
        this.scrimStartAlpha = 0.8f;
        this.scrimEndAlpha = 0f;

        // The default thresholds are a velocity of 5 and a distance of 0.25.
        this.velocityThreshold = 5f;
        this.distanceThreshold = 0.25f;

        this.oneWay = false;
        this.edgePercent = 0.18f;
        this.position = SlidrPosition.LEFT;
    }

    /**
     * @return The distance threshold of the swipe.  Defaults to 0.25f.
     */
    public float getDistanceThreshold() {
        return distanceThreshold;
    }

    public int getScrimColor() {
        return scrimColor;
    }

    /**
     * @return The alpha of the scrim at the end of the swipe.  Defaults to 0.
     */
    public float getScrimEndAlpha() {
        return scrimEndAlpha;
    }

    /**
     * @return The position of the swipe on the screen.  Defaults to LEFT
     */
    public SlidrPosition getPosition() {
        return position;
    }

    /**
     * @return The sensitivity factor of the swipe.  Defaults to 1f.
     */
    public float getSensitivity() {
        return sensitivity;
    }

    /**
     * @return The alpha of the scrim at the start of the swipe.  Defaults to 0.8f.
     */
    public float getScrimStartAlpha() {
        return scrimStartAlpha;
    }

    /**
     * @return The velocity threshold of the swipe. Default value is 5.
     */
    public float getVelocityThreshold() {
        return velocityThreshold;
    }

    /**
     * @return Whether the swipe action will only go one way or whether multiple swipes will work.
     *         Defaults to false.
     */
    public boolean isOneWay() {
        return oneWay;
    }

    /**
     * Scales the suggested offset by edgePercent. For example, 0.18 × 1000 gives 180. edgeSize
     * plays no part here.
     */
    public float computeEdgeOffset(float suggestedOffset)
    {
        float offset = edgePercent * suggestedOffset;
        return offset;
    }

    /**
     * Simple builder for configs
     */
    public static class Builder extends Object {

        /**
         * Options are set directly on this public instance. build() returns this same object every
         * time, so any later change also alters every config already built.
         */
        public SlidrConfig config;

        public Builder() {
            // Initialize the config to default values
            config = new SlidrConfig();
        }

        public SlidrConfig build() {
            return config;
        }

    }
}
