/*
 * Time-picker callback for the end time: the chosen date is written to tvEndTime in the supplied
 * format, and then checkSaveEnable is called to re-evaluate saving.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EndTimeSelectListener2 implements TimePickerView.OnTimeSelectListener {
    public final SxjlFragment fragment;
    public final SimpleDateFormat dateFormat;
    
    public EndTimeSelectListener2(SxjlFragment fragment, SimpleDateFormat format) {
        this.fragment = fragment;
        dateFormat = format;
    }
    
    @Override
    public void onTimeSelect(Date date) {
        fragment.tvEndTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
