package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SxjlStartTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final SxjlFragment fragment;
    public final SimpleDateFormat dateFormat;

    public SxjlStartTimeSelectListener(SxjlFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        this.fragment.tvStartTime.setText(this.dateFormat.format(date));
        this.fragment.checkSaveEnable();
    }
}
