/*
 * When the time picker delivers a date, writes it into the job fragment's end-time view in the
 * given date format. It then has the fragment recheck whether saving is enabled.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EndTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final XnzwFragment fragment;
    public final SimpleDateFormat dateFormat;

    public EndTimeSelectListener(XnzwFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    public void onTimeSelect(Date date) {
        this.fragment.tvEndTime.setText(this.dateFormat.format(date));
        // Runs after the text is set, so the check sees the new end time.
        this.fragment.checkSaveEnable();
    }
}
