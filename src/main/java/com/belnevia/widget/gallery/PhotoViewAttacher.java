package com.belnevia.widget.gallery;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import unnamed.PhotoGestureListener;

/**
 * Gives an ImageView pinch, drag and double-tap zoom. The image first fits the view centred
 * (scale 1); it can grow up to the maximum scale and never shrinks below the fit. Single taps and
 * long presses go to the listeners set here (see {@link PhotoGestureListener}).
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    public static final float DEFAULT_MAX_SCALE = 3.0f;
    public static final float DEFAULT_MID_SCALE = 1.75f;

    private final WeakReference<ImageView> imageViewReference;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    private float lastX;
    private float lastY;

    public PhotoViewAttacher(ImageView imageView) {
        imageViewReference = new WeakReference<>(imageView);
        imageView.setOnTouchListener(this);
        gestureDetector = new GestureDetector(imageView.getContext(), new PhotoGestureListener(this));
        gestureDetector.setOnDoubleTapListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap toggles between the fit and the middle zoom, around the tapped point.
                float target = getScale() < DEFAULT_MID_SCALE ? DEFAULT_MID_SCALE : 1f;
                float factor = target / getScale();
                suppMatrix.postScale(factor, factor, e.getX(), e.getY());
                checkAndApply();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float next = getScale() * factor;
                if (next > DEFAULT_MAX_SCALE) {
                    factor = DEFAULT_MAX_SCALE / getScale();
                } else if (next < 1f) {
                    factor = 1f / getScale();
                }
                suppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                checkAndApply();
                return true;
            }
        });
    }

    public static View.OnClickListener getClickListener(PhotoViewAttacher attacher) {
        return attacher.clickListener;
    }

    public static View.OnLongClickListener getLongClickListener(PhotoViewAttacher attacher) {
        return attacher.longClickListener;
    }

    public static WeakReference<ImageView> getImageViewReference(PhotoViewAttacher attacher) {
        return attacher.imageViewReference;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        longClickListener = listener;
    }

    /** Current zoom relative to the fitted image (1 = fitted). */
    public float getScale() {
        suppMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /** Fits the drawable to the view again and drops any zoom. */
    public void update() {
        ImageView imageView = imageViewReference.get();
        if (imageView == null) {
            return;
        }
        baseMatrix.reset();
        suppMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        int viewWidth = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
        int viewHeight = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView imageView = imageViewReference.get();
        if (imageView == null || imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                // While zoomed, keep the pager from taking the drag.
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && getScale() > 1f) {
                    suppMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    checkAndApply();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        gestureDetector.onTouchEvent(event);
        // The view takes the whole gesture so that moves and the second tap keep arriving.
        return true;
    }

    /** Keeps the zoomed image covering the view (or centred where it is smaller), then applies it. */
    private void checkAndApply() {
        ImageView imageView = imageViewReference.get();
        if (imageView == null || imageView.getDrawable() == null) {
            return;
        }
        Drawable d = imageView.getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
        apply();
    }

    private void apply() {
        ImageView imageView = imageViewReference.get();
        if (imageView == null) {
            return;
        }
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }
}
