/*
 * Binds one row of a contribution ranking list: a rank badge, the user's name, avatar, gender
 * icon, grade or department line, an identity tag and the contribution value. The rank comes from
 * the row's adapter position, so the list must already be in rank order. The ownerId given at
 * construction is compared with each row's user id, and so is the current user id from
 * SystemManager.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ContributionRankDelegate implements ItemViewDelegate<ContributionBean> {

    /**
     * 圈主ID
     */
    public String ownerId;

    /**
     * A null or empty owner id turns the identity tag off for every row.
     */
    public ContributionRankDelegate(String ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public void convert(ViewHolder holder, ContributionBean item, int position) {
        // A null item binds nothing, so a recycled holder keeps what it showed before.
        if (item != null) {

            // Positions 0 to 2 hide the number and show a medal image. From position 3 on, the
            // shown number is position plus one, so position 3 shows 4.
            if (position == 0) {
                holder.setVisible(R.id.tv_rank,false);
                holder.setVisible(R.id.icon_rank,true);
                holder.setImageResource(R.id.icon_rank,R.drawable.coin_rank_list_order_first);
            } else if (position == 1) {
                holder.setVisible(R.id.tv_rank,false);
                holder.setVisible(R.id.icon_rank,true);
                holder.setImageResource(R.id.icon_rank,R.drawable.coin_rank_list_order_second);
            } else if (position == 2) {
                holder.setVisible(R.id.tv_rank,false);
                holder.setVisible(R.id.icon_rank,true);
                holder.setImageResource(R.id.icon_rank,R.drawable.coin_rank_list_order_third);
            } else {
                holder.setVisible(R.id.tv_rank,true);
                holder.setText(R.id.tv_rank,""+(position+1));
                holder.setVisible(R.id.icon_rank,false);
            }

            // The alias replaces the name only when it is non-empty and CircleVisibilityUtils
            // reports tenant aliases as enabled.
            if (StringUtil.isNotEmpty(item.getCreateUser().getAlias()) && CircleVisibilityUtils.isTenantAliasEnabled()) {
                holder.setText(R.id.name_tv, item.getCreateUser().getAlias());
            } else {
                holder.setText(R.id.name_tv, item.getCreateUser().getName());
            }

            holder.loadRoundImage(item.getCreateUser().getImg(), R.id.user_head_icon, item.getCreateUser().getUserRole(), item.getCreateUser().getGender());

            /*性别图标显示*/
            if ("FEMALE".equals(item.getCreateUser().getGender())) {
                holder.setBackgroundRes(R.id.user_gender_icon, R.drawable.woman_logo);
            } else {
                // Any gender value other than exactly FEMALE, null included, gets the male icon.
                holder.setBackgroundRes(R.id.user_gender_icon, R.drawable.man_logo);
            }

            /*角色及院系信息填充*/
            if ("STUDENT".equals(item.getCreateUser().getUserRole())) {

                // A four-character grade is cut to its last two characters and written back into
                // the bean, so 2019 becomes 19 and the line reads 19级 followed by the academy. A
                // later bind of the same bean finds two characters and leaves them as they are.
                if (StringUtil.isNotEmpty(item.getCreateUser().getGrade())) {  //年级为4位是就截取后两位
                    if (item.getCreateUser().getGrade().length() == 4) {
                        item.getCreateUser().setGrade(item.getCreateUser().getGrade().substring(2));
                    }
                    holder.setVisible(R.id.grade_tv, true);
                    holder.setText(R.id.grade_tv, item.getCreateUser().getGrade() + "级" + " " + item.getCreateUser().getAcademy());
                } else {
                    holder.setVisible(R.id.grade_tv, false);
                }
            } else if ("TEACHER".equals(item.getCreateUser().getUserRole())) {
                // Teachers show their department instead. An empty value, or any other role, hides
                // the line.
                if (StringUtil.isNotEmpty(item.getCreateUser().getDepart())) {
                    holder.setVisible(R.id.grade_tv, true);
                    holder.setText(R.id.grade_tv, item.getCreateUser().getDepart());
                } else {
                    holder.setVisible(R.id.grade_tv, false);
                }
            } else {
                holder.setVisible(R.id.grade_tv, false);
            }

            // The owner check runs before the self check, so a current user who is also the owner
            // gets the owner tag.
            if (!TextUtils.isEmpty(ownerId)) {
                if (android.text.TextUtils.equals(item.getCreateUser().getId(), ownerId)) {
                    holder.setVisible(R.id.tv_identity, true);
                    holder.setText(R.id.tv_identity,"圈主");
                } else if (android.text.TextUtils.equals(item.getCreateUser().getId(), SystemManager.getInstance().getUserId())) {
                    holder.setVisible(R.id.tv_identity, true);
                    holder.setText(R.id.tv_identity,"我");
                } else {
                    holder.setVisible(R.id.tv_identity, false);
                }
            } else {
                holder.setVisible(R.id.tv_identity, false);
            }

            holder.setText(R.id.tv_contribution_num,"贡献值  " + CountFormatter.formatCount(item.getJoinCount()));

            TextView tvName = (TextView) holder.getView(R.id.name_tv);
            // Caps the name width at the screen width minus UIUtils.dip2px(255). The cap is
            // applied again on every bind.
            tvName.setMaxWidth(UIUtils.getScreenWidth() - UIUtils.dip2px(255));
        }
    }

    @Override
    public boolean isForViewType(ContributionBean item, int position) {
        // Claims any item at any position.
        return true;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.topic_contribution_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
