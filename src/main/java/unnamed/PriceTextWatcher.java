package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

public class PriceTextWatcher implements TextWatcher {
    public final TaoPublishFragment fragment;

    public PriceTextWatcher(TaoPublishFragment taoPublishFragment) {
        fragment = taoPublishFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only the exact text "0" is rejected, with the warning that the price cannot be zero.
        // "0.5" passes.
        String charSequence2 = charSequence.toString();
        int length = charSequence2.length();
        if (length == 1 && TextUtils.equals(charSequence2, "0")) {
            fragment.oldPrice.setText("");
            fragment.oldPrice.setSelection(0);
            fragment.alertWarn("价格不能为零");
        } else if (length >= 6) {
            String substring = charSequence2.substring(0, 5);
            fragment.oldPrice.setText(substring);
            fragment.oldPrice.setSelection(substring.length());
            fragment.alertWarn("标价最多\u00a599999哦~");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
