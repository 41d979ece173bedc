package unnamed;

import com.belnevia.solrifen.plus.ui.job.xnhd.XnhdFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picked end month of a campus event goes into its field as yyyy.MM; the save button follows.
 */
public class XnhdEndTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final XnhdFragment fragment;
    public final SimpleDateFormat dateFormat;

    public XnhdEndTimeSelectListener(XnhdFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvEndTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
