/*
 * Handles the title bar's right action on the expand home screen. On the user's own page it opens
 * the new-apply screen and hides the red dot. Otherwise it shows a gender filter popup. The popup
 * and its three text views are built on the first click and stored on the fragment, so later
 * clicks reuse them. The menu items get listeners that hold this object, so they can reach the
 * fragment. Before each showing, the option matching the static ExpandHomeActivity.gender is
 * highlighted.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.CustomPopWindow;

public class ExpandHomeFilterClickListener implements TitleBar.RightActionClickListener {
    public final ExpandHomeFragment homeFragment;

    public ExpandHomeFilterClickListener(ExpandHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }
    @Override
    public void onClick(View view) {
        // isMe selects between two different actions for the same button.
        if (homeFragment.isMe) {
            MampUrlRouter.openNewExpandApply(homeFragment.mActivity);
            // The red dot is cleared once the apply list is opened.
            homeFragment.titleBar.setRedDotShow(false);
        } else {
            // Built lazily, only once: tvMale, tvFemale and tvAll are assigned here, so the colour
            // code below relies on this block having run at least once.
            if (homeFragment.popMenus == null) {
                // Inflated with a null parent, so the layout is attached only when the popup
                // window shows it.
                View popView = LinearLayout.inflate(homeFragment.getNotNullActivity(),
                        R.layout.expand_menus, null);
                homeFragment.tvMale = (TextView) popView.findViewById(R.id.tv_male);
                homeFragment.tvMale.setOnClickListener(new GenderMaleClickListener(this));
                homeFragment.tvFemale = (TextView) popView.findViewById(R.id.tv_female);
                homeFragment.tvFemale.setOnClickListener(new ExpandHomeFemaleClickListener(this));
                homeFragment.tvAll = (TextView) popView.findViewById(R.id.tv_all);
                homeFragment.tvAll.setOnClickListener(new ExpandHomeMenuClickListener(this));
                CustomPopWindow.Builder mCustomPopWindowBuilder = new CustomPopWindow.Builder(homeFragment.getNotNullActivity());
                mCustomPopWindowBuilder.setView(popView);
                homeFragment.popMenus = mCustomPopWindowBuilder.create();
            }

            // Exact string match. FEMALE highlights the female item and MALE the male item. Any
            // other value, null included, highlights "all". The other two items are reset to
            // white, so a colour left from an earlier showing does not remain.
            if (TextUtils.equals(ExpandHomeActivity.gender, "FEMALE")) {
                homeFragment.tvMale.setTextColor(UIUtils.getColor(com.kf5.sdk.R.color.white));
                homeFragment.tvFemale.setTextColor(UIUtils.getColor(R.color.expand_filter_sex_color));
                homeFragment.tvAll.setTextColor(UIUtils.getColor(com.kf5.sdk.R.color.white));
            } else if (TextUtils.equals(ExpandHomeActivity.gender, "MALE")) {
                homeFragment.tvMale.setTextColor(UIUtils.getColor(R.color.expand_filter_sex_color));
                homeFragment.tvFemale.setTextColor(UIUtils.getColor(com.kf5.sdk.R.color.white));
                homeFragment.tvAll.setTextColor(UIUtils.getColor(com.kf5.sdk.R.color.white));
            } else {
                homeFragment.tvMale.setTextColor(UIUtils.getColor(com.kf5.sdk.R.color.white));
                homeFragment.tvFemale.setTextColor(UIUtils.getColor(com.kf5.sdk.R.color.white));
                homeFragment.tvAll.setTextColor(UIUtils.getColor(R.color.expand_filter_sex_color));
            }
            // Shown as a dropdown under the fragment's anchor view each time, with the colours
            // just applied.
            homeFragment.popMenus.showAsDropDown(homeFragment.anchor);
        }
    }
}
