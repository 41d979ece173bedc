package unnamed;

import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picked end month of an internship goes into its field as yyyy.MM; the save button follows.
 */
public class SxjlEndTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final SxjlFragment fragment;
    public final SimpleDateFormat dateFormat;

    public SxjlEndTimeSelectListener(SxjlFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvEndTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
