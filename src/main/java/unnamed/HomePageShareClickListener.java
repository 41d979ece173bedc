/*
 * A click listener that keeps a reference to a SheetItemClickListener2 and takes no action on
 * click.
 */
package unnamed;

import android.view.View;

public class HomePageShareClickListener implements View.OnClickListener {
    public final SheetItemClickListener2 owner;

    public HomePageShareClickListener(SheetItemClickListener2 owner) {
        this.owner = owner;
    }

    @Override public void onClick(View v) {
        // Intentionally empty.
    }
}
