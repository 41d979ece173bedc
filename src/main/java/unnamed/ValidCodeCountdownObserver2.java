/*
 * Observer of a tick stream that drives the login fragment's send-code button countdown. It
 * disables the button while ticks arrive and re-enables it with the retry text on completion.
 * Errors are ignored.
 */
package unnamed;

import android.graphics.Color;

import com.belnevia.solrifen.plus.ui.login.MultiLoginFragment;

import java.util.Locale;

// 倒计时间
public class ValidCodeCountdownObserver2 extends DisposableObserverBase<Long> {
    public final MultiLoginFragment fragment;
    public final int totalSeconds;

    public ValidCodeCountdownObserver2(MultiLoginFragment fragment, int totalSeconds) {
        this.fragment = fragment;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onComplete() {
        if (fragment.tvSendValidCode != null) {
            fragment.tvSendValidCode.setEnabled(true);
            fragment.tvSendValidCode.setTextColor(Color.parseColor("#52C7CA"));
            fragment.tvSendValidCode.setText("重新获取");
        }
    }

    @Override
    public void onNext(Long aLong) {
        if (fragment.tvSendValidCode != null) {
            fragment.tvSendValidCode.setEnabled(false);
            fragment.tvSendValidCode.setTextColor(Color.parseColor("#cccccc"));
            // Remaining seconds are totalSeconds - tick - 1: with 60 seconds, tick 0 shows 59 and
            // tick 59 shows 0.
            fragment.tvSendValidCode.setText(String.format(Locale.CHINA, "(%ds)重新获取", (totalSeconds - aLong - 1)));
        } else if (fragment.sendValidCodeDisposable != null) {
            fragment.sendValidCodeDisposable.dispose();
        }

    }

    @Override
    public void onError(Throwable e) {

    }
}
