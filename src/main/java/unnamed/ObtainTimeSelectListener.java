package unnamed;

import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picked month the campus reward was obtained goes into its field as yyyy.MM; the save button follows.
 */
public class ObtainTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final XnjlFragment fragment;
    public final SimpleDateFormat dateFormat;

    public ObtainTimeSelectListener(XnjlFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvObtainTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
