package unnamed;

import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picked end month of a project goes into its field as yyyy.MM; the save button follows.
 */
public class XmjyEndTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final XmjyFragment fragment;
    public final SimpleDateFormat dateFormat;

    public XmjyEndTimeSelectListener(XmjyFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvEndTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
