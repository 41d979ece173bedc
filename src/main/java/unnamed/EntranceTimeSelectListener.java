/*
 * When a time is picked, writes it with the given date format into the fragment's entrance-time
 * field and lets the fragment re-check whether saving is allowed.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EntranceTimeSelectListener implements TimePickerView.OnTimeSelectListener {

    public EntranceTimeSelectListener(JyjlFragment fragment, SimpleDateFormat format) {
        this.fragment = fragment;
        this.format = format;
    }

    public final JyjlFragment fragment;
    public final SimpleDateFormat format;

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvEntranceTime.setText(format.format(date));
        // Runs after setText so the check sees the new value.
        fragment.checkSaveEnable();
    }
}
