/*
 * Drives the bind-phone screen's send-code button through a countdown. Each tick that finds the
 * button disables it and shows the remaining seconds, and completion re-enables it with the retry
 * text. If the button field is null when a tick arrives, the fragment's stored subscription is
 * disposed instead, stopping further ticks.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.bind.BindPhoneFragment;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

public class ValidCodeCountdownObserver extends DisposableObserverBase<Long> {
    public final BindPhoneFragment bindPhoneFragment;
    public final int totalSeconds;

    public ValidCodeCountdownObserver(BindPhoneFragment bindPhoneFragment, int totalSeconds) {
        this.bindPhoneFragment = bindPhoneFragment;
        this.totalSeconds = totalSeconds;
    }

    @Override
    public void onComplete() {
        TextView tvSendValidCode = bindPhoneFragment.tvSendValidCode;
        if (tvSendValidCode != null) {
            tvSendValidCode.setEnabled(true);
            bindPhoneFragment.tvSendValidCode.setTextColor(Color.parseColor("#52C7CA"));
            bindPhoneFragment.tvSendValidCode.setBackgroundResource(R.drawable.shape_login_valid_code);
            bindPhoneFragment.tvSendValidCode.setText("重新获取");
        }
    }

    @Override
    public void onNext(Long number) {
        if (bindPhoneFragment.tvSendValidCode != null) {
            bindPhoneFragment.tvSendValidCode.setEnabled(false);
            bindPhoneFragment.tvSendValidCode.setTextColor(Color.parseColor("#B252C7CA"));
            bindPhoneFragment.tvSendValidCode.setBackgroundResource(R.drawable.shape_login_valid_code_trans);
            // The remaining seconds are totalSeconds - number - 1. With totalSeconds 60, tick 0
            // shows 59 and tick 59 shows 0.
            bindPhoneFragment.tvSendValidCode.setText(String.format(Locale.CHINA, "(%ds)重新获取", totalSeconds - number - 1));
        } else {
            // There is no view to update, so the countdown subscription is cancelled; a null
            // reference means there is nothing to cancel.
            Disposable sendValidCodeDisposable = bindPhoneFragment.sendValidCodeDisposable;
            if (sendValidCodeDisposable != null) {
                sendValidCodeDisposable.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
