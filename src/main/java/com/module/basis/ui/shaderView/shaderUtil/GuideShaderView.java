/*
 * Draws a full-size dimming layer with cut-out highlight shapes and a guide bitmap under each
 * highlight. onDraw saves an offscreen layer, fills it with mBGColor, draws every highlight with
 * the XOR paint, draws the bitmaps, then restores the layer onto the view. Highlights and bitmaps
 * are usually supplied through the OnGuideNoticeShow callback that onMeasure fires, so they are in
 * place before the first draw; the two are matched by index.
 */
package com.module.basis.ui.shaderView.shaderUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.module.basis.R;
import com.module.basis.ui.shaderView.domain.HighlightInfo;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导蒙版
 */

public class GuideShaderView extends ImageView {

    /**
     * mPaint draws the highlight shapes; mBGPaint only carries the color, since onDraw fills with
     * mBGColor directly.
     */
    public Paint mPaint, mBGPaint;
    //背景颜色
    public int mBGColor;
    public PaintFlagsDrawFilter mDrawFilter;
    /**
     * 多个高亮区域
     */
    public HighlightInfo[] highlights;

    /**
     * Bitmap i is drawn below highlights[i].
     */
    public List<Bitmap> mGuideImages;

    /**
     * Called after every measure pass, not only the first.
     */
    public OnGuideNoticeShow mOnGuideNoticeShow;


    public boolean isFirstTime = true;


    public GuideShaderView(Context context) {
        this(context, null);
    }

    public GuideShaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public GuideShaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化参数
     */
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        mBGPaint = new Paint();
        mBGColor = UIUtils.getResources().getColor(R.color.black_tran_C3);
        mBGPaint.setColor(mBGColor);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(20);
        mPaint.setAntiAlias(true);
        //设置高亮区域边缘模糊
        mPaint.setMaskFilter(new BlurMaskFilter(UIUtils.dip2px(10), BlurMaskFilter.Blur.SOLID));
        // XOR combines the white shapes with the dim color already on the saved layer instead of
        // painting over it, which is what makes the highlighted areas stand apart from the
        // background.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        // Clears no paint flags and adds anti-aliasing and bitmap filtering to every draw on the
        // canvas.
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (LogUtil.DEBUG_MODE) {
            LogUtil.i("初始化参数完成");
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(mDrawFilter);
        if (LogUtil.DEBUG_MODE) {
            LogUtil.i("图层颜色" + mBGPaint.getColor());
        }
        /**保存图层以实现镂空**/
        int saveCount = canvas.saveLayer(0, 0, getMeasuredWidth(), getMeasuredHeight(), null, Canvas.ALL_SAVE_FLAG);
        // Filling the saved layer rather than the canvas keeps the XOR shapes and bitmaps in one
        // offscreen layer until restoreToCount composites it.
        canvas.drawColor(mBGColor);
        /**绘制空白矩形区域**/
        if (highlights != null && highlights.length != 0) {
            canvas.setDrawFilter(mDrawFilter);
            for (HighlightInfo highlight : highlights) {
                drawHighlight(canvas, highlight);
            }
        }

        /**绘制引导图片**/
        drawGuideImage(canvas);
        /**释放画布**/
        canvas.restoreToCount(saveCount);
    }


    /**
     * 绘制引导文字图片位置
     *
     * @param canvas
     */
    private void drawGuideImage(Canvas canvas) {
        if (mGuideImages == null || mGuideImages.size() == 0) {
            return;
        }

        // Indexes mGuideImages by highlight index, so it needs highlights set and at least as many
        // bitmaps as highlights; extra bitmaps are not drawn.
        for (int i = 0; i < highlights.length; i++) {
            float left = highlights[i].getHighlight().left;
            float right = highlights[i].getHighlight().right;
            float startH = highlights[i].getHighlight().bottom;
            // Height is the space below the highlight capped at the bitmap height: view height
            // 1000, highlight bottom 700 and a 400px bitmap give 700..1000, while a 200px bitmap
            // gives 700..900; width follows the highlight.
            float endH = getHeight() - startH;
            if (endH > mGuideImages.get(i).getHeight()) {
                endH = mGuideImages.get(i).getHeight();
            }

            RectF rect = new RectF(left, startH, right, startH + endH);
            // A null source rect draws the whole bitmap, scaled into the rect.
            canvas.drawBitmap(mGuideImages.get(i), null, rect, null);
        }
    }

    /**
     * 绘制高亮区域
     * * @param canvas
     */
    private void drawHighlight(Canvas canvas, HighlightInfo highlightInfo) {
        // OVAL draws the ellipse inscribed in the rect; RECT rounds its corners by 10dp.
        switch (highlightInfo.getmStyle()) {
            case OVAL:
                //绘制椭圆
                canvas.drawOval(highlightInfo.getHighlight(), mPaint);
                break;
            case RECT:
                canvas.drawRoundRect(highlightInfo.getHighlight(), UIUtils.dip2px(10),
                        UIUtils.dip2px(10), mPaint);
                break;
        }
    }

    public int getBGColor() {
        return mBGColor;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure on each pass; since measuring precedes drawing, data supplied
        // here is ready for onDraw.
        if (mOnGuideNoticeShow != null) {
            mOnGuideNoticeShow.onGuideNoticeShow(highlights);
        }
    }

    /**
     * 设置背景颜色
     *
     * @param color
     */
    public void setBGColor(int color) {
        // No invalidate here; the new color shows on the next draw.
        mBGColor = color;
        mBGPaint.setColor(mBGColor);
    }

    /**
     * 设置引导显示图片
     *
     * @param imageResId
     */
    public void setGuidImages(int[] imageResId) {
        if (imageResId == null) {
            return;
        }
        List<Bitmap> list = new ArrayList<>();
        for (int res : imageResId) {
            // Every call decodes all resources again and replaces the previous list.
            Bitmap bitmap = BitmapFactory.decodeResource(UIUtils.getResources(), res);
            list.add(bitmap);
        }
        this.mGuideImages = list;
    }


    /**
     * 设置高亮区域
     *
     * @param highlights
     */
    public void setHighlights(HighlightInfo[] highlights) {
        // Null or empty input keeps the previous highlights.
        if (highlights == null || highlights.length == 0) {
            return;
        }
        this.highlights = highlights;
    }

    public void setOnGuideNoticeShow(OnGuideNoticeShow onGuideNoticeShow) {
        // Null is ignored, so an installed callback cannot be removed through this setter.
        if (onGuideNoticeShow == null) {
            return;
        }
        mOnGuideNoticeShow = onGuideNoticeShow;
    }

    public interface OnGuideNoticeShow {
        void onGuideNoticeShow(HighlightInfo[] highlights);
    }
}
