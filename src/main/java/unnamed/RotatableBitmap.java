/*
 * Pairs a Bitmap with a rotation in degrees and reports width and height as they appear after that
 * rotation. createRotationMatrix builds the transform that draws the bitmap rotated about its
 * centre into those bounds.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class RotatableBitmap {

    public Bitmap mBitmap;
    public int mRotation;

    public RotatableBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mRotation = 0;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getHeight() {
        // At 90 or 270 degrees, the bitmap's width becomes the displayed height.
        if (isSideways()) {
            return mBitmap.getWidth();
        } else {
            return mBitmap.getHeight();
        }
    }

    public int getRotation() {
        return mRotation;
    }

    public int getWidth() {
        if (isSideways()) {
            return mBitmap.getHeight();
        } else {
            return mBitmap.getWidth();
        }
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public void setRotation(int rotation) {
        mRotation = rotation;
    }

    public Matrix createRotationMatrix() {
        Matrix matrix = new Matrix();
        // With zero rotation, the identity matrix is returned.
        if (mRotation != 0) {
            // The bitmap centre is moved to the origin, rotated there, then moved to the centre of
            // the rotated bounds. For a 400x300 bitmap at 90 degrees, that is a translation by
            // (-200, -150) and then by (150, 200).
            int dx = mBitmap.getWidth() / 2;
            int dy = mBitmap.getHeight() / 2;
            matrix.preTranslate(-dx, -dy);
            matrix.postRotate(mRotation);
            matrix.postTranslate(getWidth() / 2, getHeight() / 2);
        }

        return matrix;
    }

    // True when the rotation is an odd multiple of 90 degrees, swapping width and height
    public boolean isSideways() {
        // Integer division drops partial turns: 90 gives 1 (sideways), 180 gives 2 (not sideways),
        // 270 gives 3 and 45 gives 0.
        return ((mRotation / 90) % 2) != 0;
    }
}
