/*
 * Sorts candidate sizes so that the one the chooser scores highest against the anchor comes first.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders sizes by descending score relative to the anchor ({@linkplain Comparator}).
 */
public class ItemScoreComparator implements Comparator<ImageSize> {

    public final ImageSize anchor;
    public final CameraPreviewChooser chooser;


    public ItemScoreComparator(CameraPreviewChooser chooser, ImageSize anchor) {
        this.chooser = chooser;
        this.anchor = anchor;
    }

    @Override
    public int compare(ImageSize lhs, ImageSize rhs) {
        float scoreLhs = chooser.computeSizeScore(lhs, anchor);
        float scoreRhs = chooser.computeSizeScore(rhs, anchor);
        // The arguments are swapped: a score of 0.8 for lhs and 0.5 for rhs gives a negative
        // result, so lhs sorts earlier.
        return Float.compare(scoreRhs, scoreLhs);
    }
}
