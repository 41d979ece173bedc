/*
 * Lists cities for a single-choice ListView, grouped under letter headings taken from each entry's
 * sortLetters. Each row shows the region name and a tick when isSelect is set, plus a section
 * title on the first row of its letter. Inside a section it draws a divider line, at a section
 * boundary no line, and on the last row a closing line. The SectionIndexer methods map between
 * rows and first letters by a linear scan. setListInfo swaps in a new list and redraws.
 */
package com.belnevia.solrifen.plus.ui.welcomenew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.AbViewHolder;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.model.Region;

import java.util.List;

/**
 * 城市选择Adapter
 * 
 */
public class CitySelectAdapter extends BaseAdapter implements SectionIndexer{
    public Context context;
    /**
     * Stays null until setListInfo runs. getCount treats null as empty, but getItem, getView and
     * the section lookups index it directly.
     */
    public List<SortModel<Region>> list;

    public CitySelectAdapter(Context context) {
		this.context = context;
	}

    public List<SortModel<Region>> getList() {
        return list;
    }

    public void setListInfo(List<SortModel<Region>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

	@Override
	public int getCount() {
		// Returns 0 for a null list, so the ListView asks for no rows before data arrives.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The view is inflated without a parent. AbViewHolder.get is then used for each lookup
            // instead of findViewById.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.city_select_item, null);
        }
        TextView tvSectionName = AbViewHolder.get(convertView, R.id.tv_section_name);
        View diverLine = AbViewHolder.get(convertView, R.id.diverLine);
        View lastLine = AbViewHolder.get(convertView, R.id.lastLine);
        TextView nameTv = AbViewHolder.get(convertView, R.id.name_tv);
        ImageView citySelect = AbViewHolder.get(convertView, R.id.city_select);

        SortModel<Region> sortModel = list.get(position);
        nameTv.setText(sortModel.data.getRegionName());

        if(sortModel.isSelect) {
            citySelect.setVisibility(View.VISIBLE);
        } else {
            citySelect.setVisibility(View.GONE);
        }

        // 最后一条记录处理
        if(position == list.size() - 1) {
            lastLine.setVisibility(View.VISIBLE);
            diverLine.setVisibility(View.GONE);
        } else {
            // 同分区处理
            if(getSectionForPosition(position) == getSectionForPosition(position + 1)) {
                lastLine.setVisibility(View.GONE);
                diverLine.setVisibility(View.VISIBLE);
            } else {
                lastLine.setVisibility(View.GONE);
                diverLine.setVisibility(View.GONE);
            }
        }

        // 分区section标识处理
        int sectionNumber = getPositionForSection(sortModel.sortLetters.charAt(0));
        if(position == sectionNumber) {
            tvSectionName.setVisibility(View.VISIBLE);
            tvSectionName.setText(sortModel.sortLetters);
        } else {
            tvSectionName.setVisibility(View.GONE);
        }
        return convertView;
	}

    public SortModel<Region> getTenantInfo(int position) {
        return list.get(position);
    }

    /**
     * 根据首字母返回第一次匹配到的索引
     */
    public int getPositionForSection(int section) {
        // Scans from the top and returns the first match, or -1 when no row starts with that
        // letter. Each row's letter is upper-cased before the comparison.
        for (int i = 0, count = getCount(); i < count; i++) {
            String sortSeq = list.get(i).sortLetters;
            char firstChar = sortSeq.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 根据索引返回这一索引位上首字的全拼的首字
     */
    public int getSectionForPosition(int position) {
        // Returns the char code, not a section index. For "B" this is 66.
        return list.get(position).sortLetters.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
