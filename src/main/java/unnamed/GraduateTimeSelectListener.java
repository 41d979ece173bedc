package unnamed;

import com.belnevia.solrifen.plus.ui.job.jyjl.JyjlFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picked graduation month goes into its field as yyyy.MM; the save button follows.
 */
public class GraduateTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final JyjlFragment fragment;
    public final SimpleDateFormat dateFormat;

    public GraduateTimeSelectListener(JyjlFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvGraduateTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
