/*
 * Fling step for a WheelView, run as a TimerTask. Each run moves totalScrollY by velocity/100,
 * slows velocity by 20 toward zero and sends message 1000 to the view's handler. Once the speed is
 * at most 20, it cancels the view's future, sends message 2000 and moves nothing more. Without
 * looping, the scroll is kept within the range from the first to the last item, and hitting an end
 * reverses the speed to 40.
 */
package unnamed;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity;

    public WheelScrollTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.initialVelocity = velocityY;
        // Marks the speed as unset; the first run replaces it with the initial speed clamped to
        // ±2000.
        this.velocity = 2.14748365E9f;
    }

    @Override
    public final void run() {
        // 如果速度仍是初始的最大值, 认为未初始化, 则根据已知速度做一些处理
        if (this.velocity == 2.14748365E9f) {
            // 绝对值大于2000按2000走, 否则按指定值走
            if (Math.abs(this.initialVelocity) > (float) 2000) {
                if (this.initialVelocity > (float) 0) {
                    this.velocity = (float) 2000;
                } else {
                    this.velocity = (float) -2000;
                }
            } else {
                this.velocity = this.initialVelocity;
            }
        }

        // 绝对值在0到20之间则停止滚动
        //noinspection PointlessBooleanExpression,ConstantConditions
        if (Math.abs(this.velocity) >= (float) 0 && Math.abs(this.velocity) <= (float) 20) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(2000);
            return;
        }

        // 按当前速度移动
        int offset = (int) (this.velocity * (float) 10 / (float) 1000);
        this.wheelView.totalScrollY -= offset;

        if (!this.wheelView.isLoop) {
            // 当前展示item高度
            float itemHeight = (float) this.wheelView.itemHeight;
            // 滚动预期的下边界
            float bottomLimit = (-this.wheelView.initPosition) * itemHeight;
            // 滚动预期的上边界
            float topLimit = (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;

            // 滚动结果接近边界时, 以移动前的位置作为边界
            if (this.wheelView.totalScrollY - itemHeight * 0.3 < bottomLimit) {
                // For example, initPosition 2 and itemHeight 50 give bottomLimit -100; landing
                // below -85 with a positive offset makes the pre-move position the limit, so the
                // clamp below undoes this move and bounces back.
                bottomLimit = this.wheelView.totalScrollY + offset;
            } else if (this.wheelView.totalScrollY + itemHeight * 0.3 > topLimit) {
                topLimit = this.wheelView.totalScrollY + offset;
            }

            // 越界时定位到边界并反向回弹
            if (this.wheelView.totalScrollY <= bottomLimit) {
                this.velocity = (float) 40;
                this.wheelView.totalScrollY = (int) bottomLimit;
            } else if (this.wheelView.totalScrollY >= topLimit) {
                this.wheelView.totalScrollY = (int) topLimit;
                this.velocity = (float) -40;
            }
        }

        // 速度衰减
        if (this.velocity < (float) 0) {
            this.velocity += (float) 20;
        } else {
            this.velocity -= (float) 20;
        }
        this.wheelView.handler.sendEmptyMessage(1000);
    }
}
