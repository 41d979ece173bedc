package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

/**
 * Current price of a tao listing: a lone "0" is refused, more than five characters are cut back.
 */
public class CurrentPriceWatcher implements TextWatcher {

  public final TaoPublishFragment fragment;

  public CurrentPriceWatcher(TaoPublishFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    String priceStr = s.toString();
    int len = priceStr.length();

    // Only a lone "0" is rejected. Text such as "05" passes this check.
    if (len == 1 && TextUtils.equals(priceStr, "0")) {
      fragment.currentPrice.setText("");
      fragment.currentPrice.setSelection(0);
      fragment.alertWarn("价格不能为零");
    } else {
      // Cuts input to five characters, e.g. "123456" becomes "12345". setText runs this watcher
      // again, and that pass sees five characters and changes nothing.
      if (len >= 6) {
        String newPrice = priceStr.substring(0, 5);
        fragment.currentPrice.setText(newPrice);
        fragment.currentPrice.setSelection(newPrice.length());
        fragment.alertWarn("标价最多¥99999哦~");
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
