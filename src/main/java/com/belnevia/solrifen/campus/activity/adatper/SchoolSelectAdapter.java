/*
 * Lists schools, each a TenantSimple wrapped in a SortModel with sort letters, as rows with an
 * avatar, a name, an optional check mark and letter headers. getView uses the two SectionIndexer
 * methods to show a header only on the first row of each letter and a divider only between rows of
 * the same letter. When built with isSelect true, the row whose id matches SystemManager's current
 * tenant id gets the check mark. Every sortLetters value must be non-empty, since its first char
 * is read.
 */
package com.belnevia.solrifen.campus.activity.adatper;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;

import java.util.List;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import unnamed.ImageLoader4;

public class SchoolSelectAdapter extends BaseAdapter implements SectionIndexer {

    public Context context;

    public List<SortModel<TenantSimple>> list;

    public DisplayImageOptions NORMAL_OPTIONS;

    public boolean isSelect;

    public SchoolSelectAdapter(Context context,boolean isSelect) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        // Empty or failing image URLs show school_img_empty; images are cached in memory and on
        // disk, decoded as RGB_565 and faded in over 300 ms.
        builder.showImageForEmptyUri(R.drawable.school_img_empty)
                .showImageOnFail(R.drawable.school_img_empty)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new FadeInBitmapDisplayer(300));

        this.NORMAL_OPTIONS = builder.build();

        this.context = context;
        this.isSelect = isSelect;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int paramInt) {
        return list.get(paramInt);
    }

    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    public List<SortModel<TenantSimple>> getList() {
        return list;
    }

    @Override
    public int getPositionForSection(int paramInt) {
        // Linear scan for the first row whose upper-cased first sort letter equals the given char
        // code, e.g. 66 matches a row starting with "b" or "B"; returns -1 when none match.
        for (int j = 0; j < this.getCount(); j++) {
            String sortStr = list.get(j).sortLetters;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == paramInt) {
                return j;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int paramInt) {
        // Returns the first sort char's code as stored, without upper-casing.
        return list.get(paramInt).sortLetters.charAt(0);
    }

    public SortModel<TenantSimple> getTenantInfo(int position) {
        return list.get(position);
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup paramViewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.school_select_item, null);
        }
        TextView tv_section_name = AbViewHolder
                .get(convertView, R.id.tv_section_name);
        ImageView headImg = AbViewHolder.get(convertView,
                R.id.icon_img);
        ImageView selImg = AbViewHolder.get(convertView,
                R.id.icon_select);
        View diverView = AbViewHolder.get(convertView, R.id.diverLine);
        View lastView = AbViewHolder.get(convertView, R.id.lastLine);
        TextView tv_name = AbViewHolder.get(
                convertView, R.id.name_tv);

        SortModel<TenantSimple> model = list.get(position);
        TenantSimple tenantInfo = model.data;

        String url = ImageLoader4
                .appendSmallSuffix(tenantInfo.getImg());
        ImageLoader.getInstance().displayImage(url,
                headImg, NORMAL_OPTIONS);

        tv_name.setText(tenantInfo.getName());

        String currentTenantId = SystemManager.getInstance().getTenantId();

        // The check mark needs both isSelect and an id match; otherwise it is hidden, so a
        // recycled row drops an old mark.
        if(isSelect && currentTenantId.equals(tenantInfo.getId())){
            selImg.setVisibility(View.VISIBLE);
        } else {
            selImg.setVisibility(View.GONE);
        }

        // The last row shows the end line and hides the divider; any other row is decided by the
        // next row's first char, e.g. letters [A, A, B] give a divider under row 0 and no line
        // under row 1.
        if(position == list.size() - 1){
            lastView.setVisibility(View.VISIBLE);
            diverView.setVisibility(View.GONE);
        }else{
            int curSection = getSectionForPosition(position);
            int nextSection = getSectionForPosition(position+1);
            // 相邻两项分类首字母的char ascii值相同时显示分割线
            if(curSection==nextSection){
                lastView.setVisibility(View.GONE);
                diverView.setVisibility(View.VISIBLE);
            }else{
                lastView.setVisibility(View.GONE);
                diverView.setVisibility(View.GONE);
            }
        }

        // The header shows only where this row is the first with its letter, so in [A, A, B] rows
        // 0 and 2 get headers A and B and row 1 gets none.
        int section = model.sortLetters.charAt(0);
        // 该分类首字母第一次出现的位置
        int position2 = getPositionForSection(section);
        // 如果当前item的索引等于传进来的索引则显示此item的TextView
        if (position == position2) {
            tv_section_name.setVisibility(View.VISIBLE);
            tv_section_name.setText(model.sortLetters);
        } else {
            tv_section_name.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setListInfo(List<SortModel<TenantSimple>> lists) {
        this.list = lists;
        this.notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
