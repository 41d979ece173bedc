/*
 * Item delegate for guide elements whose type is "tel" in any letter case. convert shows the
 * element's content string and makes a tap on it run a DialPhoneClickListener built with that same
 * string. It picks one of two text colours depending on whether the new teacher version is active.
 */
package unnamed;

import android.graphics.Color;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TelMessageDelegate implements ItemViewDelegate<BoyaGuide.SectionListEntity.ElementListEntity> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.guide_item_tel;
    }

    @Override
    public boolean isForViewType(BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        return "tel".equalsIgnoreCase(item.getType());
    }

    @Override
    public void convert(ViewHolder holder, BoyaGuide.SectionListEntity.ElementListEntity item, int position) {
        // A null holder or item leaves the view untouched, with no text, listener or colour set.
        if (holder != null && item != null) {
            String contentStr = item.getContentStr();
            // setText returns the holder, which lets the listener be chained onto the same view.
            holder.setText(R.id.tv_name, contentStr).setOnClickListener(R.id.tv_name, new DialPhoneClickListener(this,(contentStr)));
            //拨打电话的字体变色
            if (TeacherVersionUtils.isNewTeacherVersion()) {
                holder.setTextColor(R.id.tv_name, Color.parseColor("#1C6EF7"));
            } else {
                holder.setTextColor(R.id.tv_name, Color.parseColor("#FF55C8CB"));
            }
        }
    }


    @Override
    public boolean isDefault() {
        return false;
    }
}
