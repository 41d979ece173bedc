/*
 * Click listener that only dismisses the multi-select popup window it was built with.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.multiselect.MultiSelectPopupWindow;

public class MultiSelectDismissListener implements View.OnClickListener {

    public final MultiSelectPopupWindow window;

    public MultiSelectDismissListener(MultiSelectPopupWindow window){
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }

}
