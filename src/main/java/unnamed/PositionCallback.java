/*
 * Base for HighLight position callbacks. getPos first calls the subclass's computePosition to fill
 * rectF, then calls onPositionComputed so the computed rectangle can be adjusted. offset is stored
 * for subclasses and is not read here.
 */
package unnamed;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class PositionCallback implements HighLight.OnPosCallback {

    /**
     * 偏移
     */
    public float offset;

    /**
     * 计算高亮位置
     */
    public abstract void computePosition(float left, float top, RectF rectF, HighLight.MarginInfo marginInfo);

    public PositionCallback(float offset) {
        this.offset = offset;
    }

    @Override
    public void getPos(float left, float top, RectF rectF, HighLight.MarginInfo marginInfo) {
        computePosition(left, top, rectF, marginInfo);
        //计算完rectF位置信息之后可在onPositionComputed中对其进行调整
        onPositionComputed(left, top, rectF, marginInfo);
    }



    /**
     * Empty by default, so overriding it is optional; it always runs after computePosition.
     */
    public void onPositionComputed(float left, float top, RectF rectF, HighLight.MarginInfo marginInfo) {

    }

}
