/*
 * Writes the date picked in a TimePickerView into a PhotoWallActivity, storing it in
 * selectedBirthDay and showing it in birthdayDate.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

// 日期选择器对话框的返回值
public class BirthdaySelectListener implements TimePickerView.OnTimeSelectListener {
    public final PhotoWallActivity activity;
    public final SimpleDateFormat dateFormat;

    public BirthdaySelectListener(PhotoWallActivity activity, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        // Both fields use the same dateFormat pattern, so the stored value always matches the
        // displayed text.
        activity.selectedBirthDay = dateFormat.format(date);
        activity.birthdayDate.setText(dateFormat.format(date));
    }
}
