/*
 * Click handler that closes the rating dialog it was built with and does nothing else.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.im.widget.RatingDialog;

public class RatingDialogCloseListener implements View.OnClickListener{
    public final RatingDialog dialog;

    public RatingDialogCloseListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
