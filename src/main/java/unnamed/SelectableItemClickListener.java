/*
 * Toggles the selection of one item in a multi-select adapter and records its position, as a
 * string, in the adapter's selection list.
 */
package unnamed;

import android.view.View;

import com.bigkoo.pickerview.multiselect.MultiEntity;
import com.bigkoo.pickerview.multiselect.MultiSelectAdapter;

public class SelectableItemClickListener implements View.OnClickListener {

	public final int                  position;
	public final MultiSelectAdapter   adapter;

	public SelectableItemClickListener(MultiSelectAdapter adapter, int position) {
		this.adapter = adapter;

		this.position = position;
	}

	@Override public void onClick(View v) {
		//切换选中状态，并把该位置记录到选择列表或从中移除
		MultiEntity item = adapter.list.get(position);
		if (item.isSelected()) {
			item.setSelected(false);
			// Removal matches by string value, so position 3 is stored and removed as "3".
			adapter.selectList.remove(String.valueOf(position));
		} else {
			item.setSelected(true);
			adapter.selectList.add(String.valueOf(position));
		}

		// Refreshes the whole list so the toggled row redraws.
		adapter.notifyDataSetChanged();
	}
}
