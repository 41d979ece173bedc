/*
 * Picker callback that writes the chosen date into the fragment's start-time label, using the
 * formatter supplied by the caller, and then re-evaluates whether saving is allowed.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final SimpleDateFormat dateFormat;
    public final XnhdFragment fragment;

    public DateTimeSelectListener(XnhdFragment xnhdFragment, SimpleDateFormat simpleDateFormat) {
        this.fragment = xnhdFragment;
        this.dateFormat = simpleDateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        // The label is updated before checkSaveEnable runs, so the check sees the new start time.
        this.fragment.tvStartTime.setText(this.dateFormat.format(date));
        this.fragment.checkSaveEnable();
    }
}
