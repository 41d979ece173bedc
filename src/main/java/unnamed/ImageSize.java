package unnamed;

import android.support.annotation.NonNull;

/**
 * A width and a height.
 */
public class ImageSize implements Comparable<ImageSize> {

    /**
     * The width.
     */
    public final int width;

    /**
     * The height.
     */
    public final int height;

    /**
     * Constructor.
     *
     * @param width  The width.
     * @param height The height.
     */
    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Interchanges the width and height.
     *
     * @return A size with the width and height interchanged.
     */
    public ImageSize transpose() {
        return new ImageSize(height, width);
    }


    @Override
    public int compareTo(@NonNull ImageSize another) {
        // Orders by area only, so 2x8 and 4x4 compare as 0 while equals is false. The products
        // overflow int for very large sides.
        int thisArea = this.height * this.width;
        int thatArea = another.height * another.width;
        if (thatArea < thisArea) {
            return 1;
        } else if (thatArea > thisArea) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Scales this size, keeping its aspect ratio, so that it covers the given size.
     *
     * @param other The size to cover.
     * @return The scaled size.
     */
    public ImageSize fitWithin(ImageSize other) {
        int thisWidth = this.width;
        int thisHeight = this.height;
        int otherWidth = other.width;
        int otherHeight = other.height;
        // Cross-multiplying compares aspect ratios without division. Example: 100x50 against 40x40
        // gives 80x40.
        if (thisWidth * otherHeight <= otherWidth * thisHeight) {
            return new ImageSize(otherWidth, thisHeight * otherWidth / thisWidth);
        } else {
            return new ImageSize(thisWidth * otherHeight / thisHeight, otherHeight);
        }
    }

    /**
     * Scales this size, keeping its aspect ratio, so that it fits within the given size.
     *
     * @param other The size to fit within.
     * @return The scaled size.
     */
    public ImageSize fillWithin(ImageSize other) {
        int thisWidth = this.width;
        int thisHeight = this.height;
        int otherWidth = other.width;
        int otherHeight = other.height;
        // Example: 100x50 against 40x40 gives 40x20. Results round down, and a zero width or
        // height in this size throws ArithmeticException.
        if (thisWidth * otherHeight >= otherWidth * thisHeight) {
            return new ImageSize(otherWidth, thisHeight * otherWidth / thisWidth);
        } else {
            return new ImageSize(thisWidth * otherHeight / thisHeight, otherHeight);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (other == null || ImageSize.class != other.getClass())
            return false;
        ImageSize otherSize = (ImageSize) other;
        return !(width != otherSize.width || height != otherSize.height);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields that equals compares.
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
