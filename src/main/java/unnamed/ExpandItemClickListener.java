/*
 * Click listener that, on any click, calls the binder's toggleLike with the view holder and item
 * captured at construction, so each bound row toggles its own item.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ExpandItemClickListener implements android.view.View.OnClickListener {
	private final ImprintItemBinder binder;

	private final Imprint item;

	private final ViewHolder holder;

	public ExpandItemClickListener(ImprintItemBinder binder, ViewHolder holder, Imprint item) {
		this.binder = binder;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		binder.toggleLike(holder, item);
	}
}
