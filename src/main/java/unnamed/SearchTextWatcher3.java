/*
 * Updates the contact search screen after each edit to the search box. Empty text hides the clear
 * icon and the search option row. Other text shows the clear icon and, outside one-type search,
 * shows the option row with two labels that echo the trimmed keyword while hiding the three result
 * lists.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;

import java.util.Locale;

public class SearchTextWatcher3 implements TextWatcher {
    public final SearchFragment fragment;


    public SearchTextWatcher3(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        DebugLog.debug(((MvpFragment) fragment).TAG, "etSearch afterTextChanged");
        String keyword = s.toString();
        if (TextUtils.isEmpty(keyword)) {
            fragment.ivClose.setVisibility(View.INVISIBLE);
            fragment.llSearchOption.setVisibility(View.GONE);
        } else {
            fragment.ivClose.setVisibility(View.VISIBLE);
            // Trimming happens after the empty check, so whitespace-only text shows the clear icon
            // but leaves the option row and lists as they were.
            keyword = keyword.trim();
            if (!fragment.isOneTypeSearch() && !TextUtils.isEmpty(keyword)) {
                fragment.llSearchOption.setVisibility(View.VISIBLE);
                fragment.rvStudent.setVisibility(View.GONE);
                fragment.rvTeacher.setVisibility(View.GONE);
                fragment.rvMedia.setVisibility(View.GONE);
                // Html.fromHtml renders the font tag, so the keyword appears coloured inside each
                // label.
                fragment.tvSearchStudent.setText(Html.fromHtml(String.format(Locale.CHINA, "找同学 <font color=\"#58C7C9\">%s</font>", keyword)));
                fragment.tvSearchTeacher.setText(Html.fromHtml(String.format(Locale.CHINA, "找教职工 <font color=\"#58C7C9\">%s</font>", keyword)));
            }
        }
    }
}
