package com.belnevia.solrifen.campus.activity.chooseSchool;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.AbViewHolder;

import java.util.List;

/**
 * Letter-indexed list of SortModel rows (cities or schools): each row shows its name, and the first
 * row of a letter shows the letter as a header.
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {
    public Context context;
    public List<SortModel> list;

    public SortAdapter(Context context, List<SortModel> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<SortModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.school_select_item, null);
        }
        TextView sectionView = AbViewHolder.get(convertView, R.id.tv_section_name);
        TextView nameView = AbViewHolder.get(convertView, R.id.name_tv);
        AbViewHolder.get(convertView, R.id.icon_img).setVisibility(View.GONE);
        AbViewHolder.get(convertView, R.id.icon_select).setVisibility(View.GONE);
        SortModel model = list.get(position);
        nameView.setText(model.name);
        String letters = model.sortLetters;
        if (letters != null && !letters.isEmpty() && position == getPositionForSection(letters.toUpperCase().charAt(0))) {
            sectionView.setVisibility(View.VISIBLE);
            sectionView.setText(letters);
        } else {
            sectionView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * The first row whose letter is the given char, or -1.
     */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String letters = list.get(i).sortLetters;
            if (letters != null && !letters.isEmpty() && letters.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        String letters = list.get(position).sortLetters;
        return letters == null || letters.isEmpty() ? 0 : letters.charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
