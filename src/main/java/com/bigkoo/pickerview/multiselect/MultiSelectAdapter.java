/*
 * Backs a ListView of MultiEntity rows, showing each title with a mark that is visible only while
 * the entry is selected. The constructor records the positions of entries that start selected in
 * selectList. getView binds each row and attaches a SelectableItemClickListener built from this
 * adapter and the row position.
 */
package com.bigkoo.pickerview.multiselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.widget.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectableItemClickListener;

public class MultiSelectAdapter extends BaseAdapter {


    public LayoutInflater mFlater;
    public List<MultiEntity> list;
    /**
     * Positions of selected entries as decimal strings; if entries 0 and 2 start selected, this
     * holds ["0", "2"].
     */
    public List<String> selectList = new ArrayList<String>();

    public MultiSelectAdapter(Context context, List<MultiEntity> list) {
        mFlater = LayoutInflater.from(context);
        this.list = list;
        // Walks the list once, and for each selected entity indexOf supplies its position, which
        // is the index of the first equal element.
        for (MultiEntity entity : list) {
            if (entity.isSelected())
                selectList.add(String.valueOf(list.indexOf(entity)));
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MultiEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder2 holder = null;

        // A row is inflated only when no recycled view is given; on reuse, the holder stored as
        // the tag saves repeated findViewById calls.
        if (convertView == null) {
            convertView = mFlater.inflate(R.layout.view_multi_select_item, null);
            holder = new ViewHolder2();
            holder.txt_title = (TextView) convertView.findViewById(R.id.txt_title);
            holder.txt_select = (ImageView) convertView.findViewById(R.id.txt_select);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        MultiEntity entity = list.get(position);

        holder.txt_title.setText(entity.getTitle());

        if (entity.isSelected()) {
            holder.txt_select.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space in the row layout.
            holder.txt_select.setVisibility(View.INVISIBLE);
        }
        // A fresh listener is set on every bind and replaces the one a recycled view carried, so a
        // click reports this row's position, not an earlier one.
        convertView.setOnClickListener(new SelectableItemClickListener(this, position));
        return convertView;
    }

    class ViewHolder2 {
        public TextView txt_title;
        public ImageView txt_select;

        public ViewHolder2() {}
    }
}
