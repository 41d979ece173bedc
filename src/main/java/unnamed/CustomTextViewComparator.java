/*
 * Sorts CustomTextView.a values in ascending order of what CustomTextView.a.a returns for each,
 * with equal values comparing as 0.
 */
package unnamed;

import com.kf5.sdk.system.utils.CustomTextView;

import java.util.Comparator;

public final class CustomTextViewComparator implements Comparator<CustomTextView.a> {
    @Override
    public int compare(CustomTextView.a pre, CustomTextView.a next) {
        if (CustomTextView.a.a(pre) < CustomTextView.a.a(next)) {
            return -1;
        }
        if (CustomTextView.a.a(pre) > CustomTextView.a.a(next)) {
            return 1;
        }
        return 0;
    }
}
