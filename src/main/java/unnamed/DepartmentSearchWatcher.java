package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.department.MyDepartmentActivity;

/**
 * Searches the department's colleagues again each time the search text changes; an empty text
 * lists them all.
 */
public class DepartmentSearchWatcher implements TextWatcher {
    public final MyDepartmentActivity activity;

    public DepartmentSearchWatcher(MyDepartmentActivity activity) {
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
        activity.getData(s.toString().trim());
    }
}
