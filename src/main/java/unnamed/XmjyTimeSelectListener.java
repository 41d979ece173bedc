/*
 * Writes the picked date into the fragment's start-time field in the supplied format. The fragment
 * then rechecks whether saving is allowed, so the save state follows the new value.
 */
package unnamed;

import com.bigkoo.pickerview.TimePickerView;
import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

public class XmjyTimeSelectListener implements TimePickerView.OnTimeSelectListener {
    public final XmjyFragment fragment;
    public final SimpleDateFormat dateFormat;

    public XmjyTimeSelectListener(XmjyFragment fragment, SimpleDateFormat dateFormat) {
        this.fragment = fragment;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onTimeSelect(Date date) {
        this.fragment.tvStartTime.setText(this.dateFormat.format(date));
        this.fragment.checkSaveEnable();
    }
}
