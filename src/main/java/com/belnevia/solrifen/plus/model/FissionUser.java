/*
 * Holds a user's profile fields and paints that user's background into an ImageView. With no
 * backgroundUrl, loadBackground picks a bundled drawable by gender; otherwise it completes a
 * relative URL with a fixed host prefix and hands it to ImageLoader4.
 */
package com.belnevia.solrifen.plus.model;

import android.text.TextUtils;
import android.widget.ImageView;

import com.belnevia.solrifen.R;

import java.util.Random;

import unnamed.ImageLoader4;

public class FissionUser {

    public String alias;
    public String avatar;
    public String backgroundUrl;
    public String birthDate;
    public String charm;
    public String constellation;
    public String gender;
    public String introduction;
    public String lable;
    public String tenantId;
    public String tenantName;
    public int notesCount;

    public String liked;


    public void loadBackground(ImageView iv) {
        if (TextUtils.isEmpty(backgroundUrl)) {
            // nextInt(2) yields 0 or 1, and r % 2 + 1 maps that to 1 or 2, so resourceId never
            // stays 0 in the gender branches.
            int r = new Random().nextInt(2); // 【0，2)
            r = r % 2 + 1;
            int resourceId = 0;
            if (TextUtils.equals("MALE", gender)) {
                if (r == 1) {
                    resourceId = R.drawable.expand_man_one;
                } else if (r == 2) {
                    resourceId = R.drawable.expand_man_two;
                }
            } else if (TextUtils.equals("FEMALE", gender)) {
                if (r == 1) {
                    resourceId = R.drawable.expand_woman_one;
                } else if (r == 2) {
                    resourceId = R.drawable.expand_woman_two;
                }
            } else {
                // Any gender other than exactly MALE or FEMALE, including null or lowercase text,
                // gets expand_woman_one with no random choice.
                resourceId = R.drawable.expand_woman_one;
            }
            ImageLoader4.loadResourceRounded(iv, resourceId);
        } else {
            if (!backgroundUrl.contains("http")) {
                // Assigns back to the field, so on a later call the value contains http and is not
                // prefixed again.
                backgroundUrl = "http://img.campus.example" + backgroundUrl;
            }
            ImageLoader4.loadImageWithPlaceholder(
                    ImageLoader4.appendBigSuffix(backgroundUrl),
                    iv, 0);
        }
    }

}
