/*
 * Applies a privacy toggle on the photo wall screen once onNextDo receives a result. It updates
 * the activity's comma-separated hideItems string and swaps the matching field's icon. The action
 * and item are fixed at construction, so each toggle needs its own instance. "DISABLE" appends the
 * item's key and shows the closed-eye icon; any other action removes the key and shows the
 * open-eye icon. Only onNextDo is overridden here, so errors are handled by the ApiErrorSubscriber
 * superclass.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

/**
 * Subscriber for the privacy setting toggles on [PhotoWallActivity].
 */
public class PrivacyToggleObserver extends ApiErrorSubscriber<Object> {
    public final PhotoWallActivity activity;
    /**
     * Any value other than "DISABLE", null included, counts as enabling.
     */
    public final String action;
    /**
     * Raw item name, for example "SCHOOL" or "ClASSNAME"; the icon branches compare against this
     * raw value, not the mapped key.
     */
    public final String item;

    public PrivacyToggleObserver(final PhotoWallActivity activity, final String action, final String item) {
        this.activity = activity;
        this.action = action;
        this.item = item;
    }

    @Override
    public void onNextDo(final Object o) {
        // The class item is sent as "ClASSNAME" but kept in hideItems as "CLASS", the key its icon
        // and toggle read.
        final String key = TextUtils.equals("ClASSNAME", this.item) ? "CLASS" : this.item;
        // TextUtils.equals accepts null, so a null action falls through to the enabling branch
        // instead of throwing.
        if (TextUtils.equals(this.action, "DISABLE")) {
            final StringBuilder sb = new StringBuilder();
            final PhotoWallActivity activity = this.activity;
            // Every append adds a comma before the key: disabling MAJOR turns "SCHOOL" into
            // "SCHOOL,MAJOR". Disabling the same item twice adds it twice, and a null hideItems
            // becomes the text "null" followed by the key.
            activity.hideItems = sb.append(activity.hideItems).append(",").append(key).toString();
            // Student number and teacher number share one item, so both icons change; each is
            // null-checked, while the other branches expect their view to exist.
            if (TextUtils.equals("STUDENTNO", this.item)) {
                final ImageView studentNoImg = this.activity.studentNoImg;
                if (studentNoImg != null) {
                    studentNoImg.setImageResource(R.drawable.close_eyes);
                }
                final ImageView teacherNoImg = this.activity.teacherNoImg;
                if (teacherNoImg != null) {
                    teacherNoImg.setImageResource(R.drawable.close_eyes);
                }
            }
            else if (TextUtils.equals("SCHOOL", this.item)) {
                this.activity.studentSchoolImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("MAJOR", this.item)) {
                this.activity.professionImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("GRADE", this.item)) {
                this.activity.startYearImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("HOMETOWN", this.item)) {
                this.activity.studentHometownImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("BIRTHDAY", this.item)) {
                this.activity.studentBirthdayImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("TEL", this.item)) {
                this.activity.teacherPhoneImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("MOBILE", this.item)) {
                this.activity.teacherMobileImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("EMAIL", this.item)) {
                this.activity.teacherMailImg.setImageResource(R.drawable.close_eyes);
            }
            else if (TextUtils.equals("ClASSNAME", this.item)) {
                this.activity.classImg.setImageResource(R.drawable.close_eyes);
            }
        }
        else {
            final PhotoWallActivity activity = this.activity;
            // replace removes every occurrence of the key as plain text but leaves its comma, so
            // enabling MAJOR turns "SCHOOL,MAJOR" into "SCHOOL,". Unlike the append, this needs a
            // non-null hideItems.
            activity.hideItems = activity.hideItems.replace(key, "");
            // Same item-to-icon mapping as the disabling branch, with the open-eye icon.
            if (TextUtils.equals("STUDENTNO", this.item)) {
                final ImageView studentNoImg = this.activity.studentNoImg;
                if (studentNoImg != null) {
                    studentNoImg.setImageResource(R.drawable.open_eyes);
                }
                final ImageView teacherNoImg = this.activity.teacherNoImg;
                if (teacherNoImg != null) {
                    teacherNoImg.setImageResource(R.drawable.open_eyes);
                }
            }
            else if (TextUtils.equals("SCHOOL", this.item)) {
                this.activity.studentSchoolImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("MAJOR", this.item)) {
                this.activity.professionImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("GRADE", this.item)) {
                this.activity.startYearImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("HOMETOWN", this.item)) {
                this.activity.studentHometownImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("BIRTHDAY", this.item)) {
                this.activity.studentBirthdayImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("TEL", this.item)) {
                this.activity.teacherPhoneImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("MOBILE", this.item)) {
                this.activity.teacherMobileImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("EMAIL", this.item)) {
                this.activity.teacherMailImg.setImageResource(R.drawable.open_eyes);
            }
            else if (TextUtils.equals("ClASSNAME", this.item)) {
                this.activity.classImg.setImageResource(R.drawable.open_eyes);
            }
        }
    }
}
