package unnamed;

import com.belnevia.solrifen.plus.ui.job.xnzw.XnzwFragment;
import com.bigkoo.pickerview.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The picked start month of a campus duty goes into its field as yyyy.MM; the save button follows.
 */
public class StartTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final XnzwFragment fragment;
    public final SimpleDateFormat dateFormat;

    public StartTimeSelectListener(XnzwFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.tvStartTime.setText(dateFormat.format(date));
        fragment.checkSaveEnable();
    }
}
