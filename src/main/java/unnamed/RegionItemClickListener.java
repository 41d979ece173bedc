/*
 * Handles clicks on the left-hand category list of the option screen. It moves the checked mark to
 * the clicked item, records it as the current choice, and asks the presenter for that category's
 * right-hand options of the current type.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;

/**
 * 求职左侧类型的单击事件监听器
 */
public class RegionItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final OptionFragment owner;

    public RegionItemClickListener(OptionFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Clicking the already chosen item does nothing and triggers no reload.
        if (owner.leftRegionChoose != position) {
            owner.leftOptionList.get(owner.leftRegionChoose).setChecked(false);
            owner.leftOptionList.get(position).setChecked(true);
            owner.leftOptionAdapter.notifyDataSetChanged();
            owner.leftRegionChoose = position;
            //获取新的内容
            owner.presenter.getOptions(owner.rvRight,
                    owner.leftOptionList.get(position).getId(), owner.currentType);
        }
    }
}
