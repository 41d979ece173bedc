/*
 * Text watcher for the publish page's price field that rejects a lone zero and cuts input to five
 * characters, showing a warning each time.
 */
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
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = charSequence.toString();
        int length = text.length();
        // A single "0" clears the field and warns that the price can't be zero; "05" is not caught
        // here since its length is 2.
        if (length == 1 && TextUtils.equals(text, "0")) {
            fragment.oldPrice.setText("");
            fragment.oldPrice.setSelection(0);
            fragment.alertWarn("价格不能为零");
        } else if (length >= 6) {
            String substring = text.substring(0, 5);
            fragment.oldPrice.setText(substring);
            fragment.oldPrice.setSelection(substring.length());
            fragment.alertWarn("标价最多\u00a599999哦~");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
