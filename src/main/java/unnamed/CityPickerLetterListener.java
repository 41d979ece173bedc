package unnamed;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

/**
 * Side-bar letter of the city picker: scrolls the list to the first city under that letter
 * (after the list's header); a letter no city starts with leaves the list where it is.
 */
public class CityPickerLetterListener implements SideBar.OnTouchingLetterChangedListener {
    public final CityPickerFragment fragment;

    public CityPickerLetterListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String letter) {
        int position = fragment.adapter.getPositionForSection(letter.charAt(0));
        if (position != -1) {
            fragment.schoolListView.setSelection(position + fragment.schoolListView.getHeaderViewsCount());
        }
    }
}
