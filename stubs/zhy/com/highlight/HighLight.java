/*
 * Stand-in for zhy HighLight: puts a dark mask over an anchor view (the activity content by
 * default) with holes over the highlighted views (cut in the shape their LightShape draws, or
 * their bounds) and, beside each, its tip layout placed by the margins its OnPosCallback gives.
 * In next mode the highlights show one at a time; remove() takes the mask away and tells the
 * OnRemoveCallback.
 */
package zhy.com.highlight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.interfaces.HighLightInterface;

public class HighLight {

    public static class MarginInfo {
        public float leftMargin;
        public float topMargin;
        public float rightMargin;
        public float bottomMargin;
    }

    public static class ViewPosInfo {
        public int layoutId;
        public RectF rectF;
        public MarginInfo marginInfo;
        public View view;
        public int viewId;
        public OnPosCallback onPosCallback;
        public LightShape lightShape;
    }

    /** Cuts the highlight into the (transparent) bitmap by drawing it opaque. */
    public interface LightShape {
        void shape(Bitmap bitmap, ViewPosInfo viewPosInfo);
    }

    /** Places the tip: given the target's distance to the anchor's right and bottom edges and its rect. */
    public interface OnPosCallback {
        void getPos(float rightMargin, float bottomMargin, RectF rectF, MarginInfo marginInfo);
    }

    private final Context context;
    private final List<ViewPosInfo> infos = new ArrayList<>();
    private View anchor;
    private boolean autoRemove = true;
    private boolean intercept = true;
    private boolean next;
    private int shown = -1;
    private MaskView mask;
    private HighLightInterface.OnRemoveCallback onRemoveCallback;

    public HighLight(Context context) {
        this.context = context;
        if (context instanceof Activity) {
            anchor = ((Activity) context).findViewById(android.R.id.content);
        }
    }

    public HighLight anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public HighLight autoRemove(boolean autoRemove) {
        this.autoRemove = autoRemove;
        return this;
    }

    public HighLight intercept(boolean intercept) {
        this.intercept = intercept;
        return this;
    }

    public HighLight enableNext() {
        next = true;
        return this;
    }

    public HighLight setOnRemoveCallback(HighLightInterface.OnRemoveCallback callback) {
        onRemoveCallback = callback;
        return this;
    }

    public HighLight addHighLight(int viewId, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = info(decorLayoutId, onPosCallback, lightShape);
        info.viewId = viewId;
        return this;
    }

    public HighLight addHighLight(View view, int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = info(decorLayoutId, onPosCallback, lightShape);
        info.view = view;
        return this;
    }

    private ViewPosInfo info(int decorLayoutId, OnPosCallback onPosCallback, LightShape lightShape) {
        ViewPosInfo info = new ViewPosInfo();
        info.layoutId = decorLayoutId;
        info.onPosCallback = onPosCallback;
        info.lightShape = lightShape;
        infos.add(info);
        return info;
    }

    /** Shows the mask: all highlights, or in next mode the first one. */
    public HighLight show() {
        if (mask != null || !(anchor instanceof ViewGroup)) {
            return this;
        }
        mask = new MaskView(context);
        ((ViewGroup) anchor).addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        shown = next ? 0 : -1;
        mask.post(new Runnable() {
            @Override
            public void run() {
                if (mask != null) {
                    mask.showTips();
                }
            }
        });
        return this;
    }

    public boolean isNext() {
        return next && mask != null && shown < infos.size() - 1;
    }

    /** In next mode, moves to the following highlight. */
    public HighLight next() {
        if (isNext()) {
            shown++;
            mask.showTips();
        }
        return this;
    }

    public void remove() {
        if (mask == null) {
            return;
        }
        ((ViewGroup) mask.getParent()).removeView(mask);
        mask = null;
        if (onRemoveCallback != null) {
            onRemoveCallback.onRemove();
        }
    }

    private List<ViewPosInfo> current() {
        List<ViewPosInfo> list = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            if (shown < 0 || i == shown) {
                list.add(infos.get(i));
            }
        }
        return list;
    }

    /** Works out each shown highlight's rect in the anchor and its tip margins. */
    private void locate(ViewPosInfo info) {
        View target = info.view != null ? info.view : anchor.findViewById(info.viewId);
        int[] anchorAt = new int[2];
        anchor.getLocationInWindow(anchorAt);
        RectF rect = new RectF();
        if (target != null) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            rect.set(at[0] - anchorAt[0], at[1] - anchorAt[1],
                    at[0] - anchorAt[0] + target.getWidth(), at[1] - anchorAt[1] + target.getHeight());
        }
        info.rectF = rect;
        info.marginInfo = new MarginInfo();
        if (info.onPosCallback != null) {
            info.onPosCallback.getPos(anchor.getWidth() - rect.right, anchor.getHeight() - rect.bottom, rect, info.marginInfo);
        }
    }

    private final class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            setClickable(intercept);
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (autoRemove) {
                        if (isNext()) {
                            next();
                        } else {
                            remove();
                        }
                    }
                }
            });
        }

        void showTips() {
            removeAllViews();
            for (ViewPosInfo info : current()) {
                locate(info);
                if (info.layoutId == 0) {
                    continue;
                }
                View tip = LayoutInflater.from(getContext()).inflate(info.layoutId, this, false);
                MarginInfo m = info.marginInfo;
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = (int) m.leftMargin;
                params.topMargin = (int) m.topMargin;
                params.rightMargin = (int) m.rightMargin;
                params.bottomMargin = (int) m.bottomMargin;
                params.gravity = (m.rightMargin != 0 ? Gravity.RIGHT : Gravity.LEFT)
                        | (m.bottomMargin != 0 ? Gravity.BOTTOM : Gravity.TOP);
                addView(tip, params);
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            Bitmap light = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas lightCanvas = new Canvas(light);
            Paint opaque = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (ViewPosInfo info : current()) {
                if (info.rectF == null) {
                    continue;
                }
                if (info.lightShape != null) {
                    info.lightShape.shape(light, info);
                } else {
                    lightCanvas.drawRect(info.rectF, opaque);
                }
            }
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(0xCC000000);
            canvas.drawBitmap(light, 0, 0, paint);
            canvas.restoreToCount(layer);
            light.recycle();
        }
    }
}
