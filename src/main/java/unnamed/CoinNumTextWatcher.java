package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.user.activity.PublishActivity;

/**
 * Reward field of the publish screen: the typed amount becomes the reward (0 when empty or not a
 * number), and the hint shows only while the field is empty.
 */
public class CoinNumTextWatcher implements TextWatcher {
    public final PublishActivity activity;

    public CoinNumTextWatcher(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int coins = 0;
        try {
            coins = Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            coins = 0;
        }
        activity.inputCoinNum = coins;
        activity.editCoinNumHint.setVisibility(s.length() == 0 ? View.VISIBLE : View.GONE);
        activity.enableSendBtn();
    }
}
