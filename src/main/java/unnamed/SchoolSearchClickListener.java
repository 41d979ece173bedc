/*
 * Click listener that starts the school fragment's search by calling its initSearch method,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;

public class SchoolSearchClickListener implements View.OnClickListener {

    public final SchoolFragment fragment;

    public SchoolSearchClickListener(SchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.initSearch();
    }
}
