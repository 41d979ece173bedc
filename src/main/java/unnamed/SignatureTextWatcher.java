package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.TextView;

import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

/**
 * 个性签名（自我介绍）的字数计数（"n/40"），随输入更新。
 */
public class SignatureTextWatcher implements TextWatcher {

    public static final int MAX_LENGTH = 40;

    public final TextView counter;

    public SignatureTextWatcher(PhotoWallActivity activity) {
        this.counter = activity.signatureNum;
    }

    public SignatureTextWatcher(ExpandModifyDataFragment fragment) {
        this.counter = fragment.inputNum;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (counter != null) {
            counter.setText(Html.fromHtml("<font color=#52C7CA>" + s.length() + "</font>" + "/" + MAX_LENGTH));
        }
    }
}
