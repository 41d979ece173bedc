package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Binds an ExpandUser to the relation list row: avatar, alias, gender icon, charm label and
 * introduction. isForViewType returns true for every item and position, so in a multi-type adapter
 * this delegate matches all users.
 */
public class RelationUserDelegate implements ItemViewDelegate<ExpandUser> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_expand_relation_item;
    }

    @Override
    public boolean isForViewType(ExpandUser item, int position) {
        return true;
    }

    @Override
    public boolean isDefault() {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, ExpandUser user, int position) {
        // The gender string is passed along with the avatar URL and an empty string to the
        // rounded-image loader.
        holder.loadRoundImage(user.getAvatar(), R.id.user_avatar, "", user.getGender());
        holder.setText(R.id.user_name, user.getAlias());
        // Only the exact string "FEMALE" selects the red icon. null, other casing or any other
        // value gets the male icon, because TextUtils.equals returns false for them.
        if (TextUtils.equals(user.getGender(), "FEMALE")) {
            holder.setImageResource(R.id.user_gender_icon, R.drawable.red_female);
        } else {
            holder.setImageResource(R.id.user_gender_icon, R.drawable.blue_male);
        }
        holder.setText(R.id.user_charm, "魅力值 " + user.getCharm());
        // Appending "" turns a null introduction into the visible text "null" rather than passing
        // null to setText.
        holder.setText(R.id.user_signature, user.getIntroduction() + "");
    }
}
