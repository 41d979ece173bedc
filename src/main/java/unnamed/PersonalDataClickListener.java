/*
 * Forwards a click to PersonalDataActivity's onViewClicked handler through the doClick hook of the
 * DebouncedClickListener base class.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.PersonalDataActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.PersonalDataActivity_ViewBinding;

public class PersonalDataClickListener extends DebouncedClickListener {
    public final PersonalDataActivity_ViewBinding binding;
    public final PersonalDataActivity activity;

    public PersonalDataClickListener(PersonalDataActivity_ViewBinding binding, PersonalDataActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is not passed on, so every view sharing this listener triggers the same
        // handler.
        activity.onViewClicked();
    }
}
