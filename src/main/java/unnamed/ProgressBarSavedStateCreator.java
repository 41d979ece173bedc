/*
 * Parcelable creator that rebuilds BaseRoundCornerProgressBar.SavedState from a parcel and
 * allocates arrays of it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.belnevia.solrifen.widget.roundcornerprogressbar.BaseRoundCornerProgressBar;

public final class ProgressBarSavedStateCreator implements Parcelable.Creator<BaseRoundCornerProgressBar.SavedState> {
   @Override
   public BaseRoundCornerProgressBar.SavedState createFromParcel(Parcel in) {
      return new BaseRoundCornerProgressBar.SavedState(in);
   }

   @Override
   public BaseRoundCornerProgressBar.SavedState[] newArray(int size) {
      // Returns an array of the requested size with every slot null.
      return new BaseRoundCornerProgressBar.SavedState[size];
   }
}
