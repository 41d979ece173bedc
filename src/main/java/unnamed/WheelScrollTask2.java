/*
 * Timer task that eases a wheel view toward an offset, moving totalScrollY a tenth of the
 * remaining distance per run and stopping when at most 1 is left or a non-looping wheel hits an
 * end.
 */
package unnamed;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask2 extends TimerTask {
    public final WheelView wheelView;
    public int offset;
    public int remaining = Integer.MAX_VALUE;
    public int step = 0;

    public WheelScrollTask2(WheelView wheelView, int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // remaining starts at Integer.MAX_VALUE as a marker for the first run.
        if (remaining == Integer.MAX_VALUE) {
            this.remaining = offset;
        }
        // E.g. offset 25 moves by 2 while remaining is 20 or more, then by 1 as truncation falls
        // to 0, ending at remaining 1.
        step = (int) (remaining * 0.1F);//计算步进
        if (step == 0) {
            if (remaining < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // 如果剩余量不超过1，则任务结束
        if (Math.abs(remaining) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
        } else {

            wheelView.totalScrollY += step;

            // 非循环模式下，超出上下边界则回退并结束
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.itemHeight;
                float top = -wheelView.initPosition * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
                // E.g. initPosition 2, itemHeight 40 and 10 items give bounds -80 and 280;
                // touching either one undoes the step.
                if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                    wheelView.totalScrollY -= step;
                    wheelView.cancelFuture();
                    wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.handler.sendEmptyMessage(1000);
            remaining -= step;
        }
    }
}
