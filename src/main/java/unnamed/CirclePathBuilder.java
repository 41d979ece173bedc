/*
 * Builds a closed, circle-like android Path centred on the origin from four cubic Bézier segments.
 * computePoints fills the twelve point fields from the radius and the four ratios. createPath
 * calls it, then draws top to right, bottom, left and back to top, each segment through two
 * control points. With every ratio at 1 the shape approximates a circle of the given radius; other
 * ratios push the side, bottom-control and top points in or out.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

//由四段三次贝塞尔曲线组成的类圆形路径生成器
public class CirclePathBuilder {

    public PointF leftPoint;//左点
    public PointF topPoint; //上点
    public PointF rightPoint; //右点
    public PointF bottomPoint; //下点
    public PointF rightTopControl; //右点的上控制点
    public PointF topRightControl; //上点的右控制点
    public PointF rightBottomControl; //右点的下控制点
    public PointF bottomRightControl; //下点的右控制点
    public PointF leftBottomControl; //左点的下控制点
    public PointF bottomLeftControl; //下点的左控制点
    public PointF leftTopControl; //左点的上控制点
    public PointF topLeftControl; //上点的左控制点

    public final float mLrGroupCRatio;//左右贝塞尔组C点与路径边的比率
    public final float mLrGroupBRatio;//左右贝塞尔组B点与路径边的比率
    public final float mBGroupACRatio;//下左右贝塞尔组AC点与路径边的比率
    public final float topRatio;//上贝塞尔组B点与路径边的比率

    /**
     * 构造生成路径
     *
     * @param lrGroupCRatio 左右贝塞尔组C点与路径边的比率
     * @param lrGroupBRatio 左右贝塞尔组B点与路径边的比率
     * @param bGroupACRatio 下左右贝塞尔组AC点与路径边的比率
     * @param top           上贝塞尔组B点与路径边的比率
     */
    public CirclePathBuilder(final float lrGroupCRatio, final float lrGroupBRatio, final float bGroupACRatio,
                             final float top) {
        this.mLrGroupCRatio = lrGroupCRatio;
        this.mLrGroupBRatio = lrGroupBRatio;
        this.mBGroupACRatio = bGroupACRatio;
        this.topRatio = top;
    }

    /**
     * Points are recomputed on every call, so the fields always match the radius of the most
     * recent call.
     */
    public Path createPath(int radius) {
        computePoints(radius);
        Path path = new Path();
        path.moveTo(topPoint.x, topPoint.y); //起点设置为上点
        //右上
        path.cubicTo(topRightControl.x, topRightControl.y, rightTopControl.x, rightTopControl.y,
                rightPoint.x, rightPoint.y);

        //右下
        path.cubicTo(rightBottomControl.x, rightBottomControl.y, bottomRightControl.x, bottomRightControl.y,
                bottomPoint.x, bottomPoint.y);

        //左下
        path.cubicTo(bottomLeftControl.x, bottomLeftControl.y, leftBottomControl.x, leftBottomControl.y,
                leftPoint.x, leftPoint.y);

        //左上
        path.cubicTo(leftTopControl.x, leftTopControl.y, topLeftControl.x, topLeftControl.y,
                topPoint.x, topPoint.y);

        return path;
    }

    public final void computePoints(int radius) {//重新计算所有切点、控制点，以圆心为原点
        float r = radius;
        // For radius 100, A is about 55.19 and B is -100. Because android's y axis grows downward,
        // y = B is the top of the shape.
        float A = 0.55191505f * r, B = -radius;//A为贝塞尔近似圆弧的控制点偏移，B为负半径
        //左上
        topLeftControl = new PointF(-A, B);
        //上
        topPoint = new PointF(0, topRatio * B);
        topRightControl = new PointF(A, B);
        rightTopControl = new PointF(r, -A);
        // 右
        rightPoint = new PointF(mLrGroupBRatio * r, 0);
        // Only the lower control on each side is scaled by mLrGroupCRatio. The upper controls stay
        // at x = ±r.
        rightBottomControl = new PointF(mLrGroupCRatio * r, A);
        //下
        bottomLeftControl = new PointF(-A, mBGroupACRatio * r);
        bottomPoint = new PointF(0, r);
        bottomRightControl = new PointF(A, r * mBGroupACRatio);
        //左
        leftTopControl = new PointF(B, -A);
        leftPoint = new PointF(mLrGroupBRatio * B, 0);
        leftBottomControl = new PointF(B * mLrGroupCRatio, A);
    }

}
