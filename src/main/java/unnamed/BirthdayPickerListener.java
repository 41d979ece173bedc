/*
 * Handles a date chosen in the birthday time picker. It formats the date with the supplied
 * formatter into the fragment's birthday text view, then calls checkSaveEnable on the fragment.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BirthdayPickerListener implements TimePickerView.OnTimeSelectListener {

    public final JbxxFragment fragment;
    public final SimpleDateFormat dateFormat;

    public BirthdayPickerListener(JbxxFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvBirthday.setText(dateFormat.format(date));
        // Runs after the text is set, so the fragment sees the new birthday value.
        fragment.checkSaveEnable();
    }
}
