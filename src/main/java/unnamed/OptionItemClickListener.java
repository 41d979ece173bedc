/*
 * Toggles an option in the fragment's right-hand list when it is clicked and keeps
 * chooseOptionList in step, enforcing defaultMaxChooseNum and the special noLimitOption that
 * stands in for no selection. After updating the checks and the chosen list, it refreshes both
 * adapters and calls updateChooseStatus.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;

public class OptionItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final OptionFragment optionFragment;

    public OptionItemClickListener(OptionFragment optionFragment) {
        this.optionFragment = optionFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        final Option clickOption = optionFragment.rightOptionList.get(position);

        // 已达到最大选择数量且clickOption未被选中时：
        // 最大可选项为1时，直接把已选项切换成clickOption
        // 最大选择数大于1时，给出toast提示
        int chooseNum = optionFragment.chooseOptionList.contains(optionFragment.noLimitOption) ? 0 : optionFragment.chooseOptionList.size();
        // chooseNum is 0 while noLimitOption is chosen, so picking the first real option never
        // hits the limit. Example with a max of 3: if three options are chosen and an unchecked
        // fourth is clicked, the tvCanChoose text is toasted and nothing changes.
        if (chooseNum >= optionFragment.defaultMaxChooseNum && !clickOption.isChecked()) {
            if (optionFragment.defaultMaxChooseNum > 1) {
                // 最大选择数大于1时，给出toast提示
                optionFragment.toast(optionFragment.tvCanChoose.getText().toString());
                return;
            } else {
                // 最大选择数为1时，把已选项切换成clickOption
                final Option oldChooseOption = optionFragment.chooseOptionList.remove(0);
                // Example with a max of 1: with [A] chosen and unchecked B clicked, A is removed,
                // the entry equal to A in rightOptionList is unchecked, and then B is checked and
                // added below.
                if (optionFragment.rightOptionList.contains(oldChooseOption)) for (Option option : optionFragment.rightOptionList) {
                    if (option.equals(oldChooseOption)) {
                        option.setChecked(false);
                        break;
                    }
                }
            }
        }
        // 把RecyclerView中对应的选项在选中和未选中间反向处理。
        clickOption.setChecked(!clickOption.isChecked());
        optionFragment.rightOptionAdapter.notifyDataSetChanged();
        // The contains checks keep chooseOptionList free of duplicates whichever way the toggle
        // went.
        if (clickOption.isChecked() && !optionFragment.chooseOptionList.contains(clickOption)) {
            optionFragment.chooseOptionList.add(clickOption);
            // 选定可选项时，要把“不限”项删除
            if (optionFragment.chooseOptionList.contains(optionFragment.noLimitOption))
                optionFragment.chooseOptionList.remove(optionFragment.noLimitOption);
        } else if (!clickOption.isChecked() && optionFragment.chooseOptionList.contains(clickOption)) {
            optionFragment.chooseOptionList.remove(clickOption);
            // 如果已选项没有了，把“不限”显示成选中状态
            if (optionFragment.chooseOptionList.size() == 0) optionFragment.chooseOptionList.add(optionFragment.noLimitOption);
        }
        optionFragment.chooseOptionAdapter.notifyDataSetChanged();

        optionFragment.updateChooseStatus();
    }
}
