/*
 * Binds one tribe member row: the avatar, the name with an optional alias, the gender icon, and a
 * role-based info line or badge. It also sets a message button that is hidden on the logged-in
 * user's own row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class MemberItemDelegate implements ItemViewDelegate<TribeUserVo> {

    public Context activity;
    public TenantInfo tenantInfo;
    public LoginUserInfo userInfo;

    public MemberItemDelegate(Context activity) {
        this.activity = activity;
        // Tenant and login info are read once here, so changes made later in SystemManager are not
        // seen by this delegate.
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        userInfo = SystemManager.getInstance().getLoginUserInfo();
    }

    @Override
    public void convert(ViewHolder holder, TribeUserVo tribeUserVo, int position) {
        // A null item leaves the recycled row showing whatever it held before.
        if (tribeUserVo == null)
            return;
        holder.loadRoundImage(tribeUserVo.img, R.id.iv_avatar, tribeUserVo.userRole, tribeUserVo.gender);

        // With no tenant info, neither name view is set.
        if (tenantInfo != null){
            // With aliases on, the alias goes in the first view and the real name in the second
            // only if they differ. An empty alias falls back to the name alone.
            if (TextUtils.equals(tenantInfo.isNeedAlias, "YES")) {
                if(TextUtils.isEmpty(tribeUserVo.alias)){
                    // Adding an empty string turns a null name into the text "null".
                    holder.setText(R.id.tv_name1, "" + tribeUserVo.name);
                    holder.setVisible(R.id.tv_name2, false);
                }else {
                    if (TextUtils.equals(tribeUserVo.alias, tribeUserVo.name)) {
                        holder.setText(R.id.tv_name1, tribeUserVo.alias);
                        holder.setVisible(R.id.tv_name2, false);
                    } else {
                        holder.setText(R.id.tv_name1, tribeUserVo.alias);
                        holder.setText(R.id.tv_name2, tribeUserVo.name);
                        holder.setVisible(R.id.tv_name2, true);
                    }
                }
            } else {
                holder.setText(R.id.tv_name1, "" + tribeUserVo.name);
                holder.setVisible(R.id.tv_name2, false);
            }
        }

        if ("FEMALE".equals(tribeUserVo.gender)) {
            holder.setImageResource(R.id.iv_gender, R.drawable.woman_logo);
        } else if (TextUtils.equals("MALE", tribeUserVo.gender)) {
            holder.setImageResource(R.id.iv_gender, R.drawable.man_logo);
        } else {
            // Resource 0 clears the icon for any other gender value, including null.
            holder.setImageResource(R.id.iv_gender, 0);
        }

        if (TextUtils.equals(tribeUserVo.userRole, "STUDENT")) {
            holder.setVisible(io.rong.imkit.R.id.tv_info, true);
            holder.setVisible(R.id.iv_media_v, false);
            String grade = tribeUserVo.grade;
            // Drops the first two characters of a grade of three or more characters. For example,
            // "2018" becomes "18", shown as "18级 " followed by the academy.
            if (!TextUtils.isEmpty(grade) && grade.length() >= 3) {
                grade = grade.substring(2, grade.length());
            }
            holder.setText(io.rong.imkit.R.id.tv_info, grade + "级 " + tribeUserVo.academy);

        } else if (TextUtils.equals(tribeUserVo.userRole, "TEACHER")) {
            holder.setVisible(io.rong.imkit.R.id.tv_info, false);
            holder.setVisible(R.id.iv_media_v, false);
        }else {
            holder.setVisible(io.rong.imkit.R.id.tv_info, false);
            holder.setVisible(R.id.iv_media_v, true);
        }
        // Requires login info to be non-null. Matching ids hide the message button on the user's
        // own row.
        if(TextUtils.equals(userInfo.id, tribeUserVo.id)){
            holder.setVisible(R.id.iv_msg, false);
        }else {
            holder.setVisible(R.id.iv_msg, true);
        }
        // A new listener is set on each bind, so it always holds the item now shown in this row.
        holder.setOnClickListener(R.id.iv_msg, new MemberChatClickListener(this, tribeUserVo));
    }

    @Override
    public boolean isForViewType(TribeUserVo item, int position) {
        // A single view type: every item goes to this delegate.
        return true;
    }
    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_more_member_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
