/*
 * Observer for the home screen's ad countdown. Each tick updates the remaining-count label, and
 * completion or error closes the ad image.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.home.HomeActivity;

public class CountDownSubscriber2 extends DisposableObserverBase<Long> {

    public final HomeActivity activity;

    public CountDownSubscriber2(HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.closeAdImage();
    }

    @Override
    public void onError(Throwable e) {
        activity.closeAdImage();
    }



    @Override
    public void onNext(Long aLong) {
        if (activity.mTvAvShowTime != null) {
            // Shows mAvShowTime minus the tick minus 1: with mAvShowTime 5, tick 0 shows 4 and
            // tick 4 shows 0. If the label view is null, the countdown is disposed instead.
            activity.mTvAvShowTime.setText("" + (activity.mAvShowTime - aLong - 1));
        } else {
            if (activity.countDownDisposable != null) {
                activity.countDownDisposable.dispose();
            }
        }
    }
}
