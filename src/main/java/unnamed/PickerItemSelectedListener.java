/*
 * Keeps the third picker wheel in step with a new selection: it rebuilds that wheel's adapter from
 * the nested lists in WheelOptionsHolder and restores its previous position. Nothing happens when
 * no third-level data is set.
 */
package unnamed;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class PickerItemSelectedListener implements OnItemSelectedListener {
    public final WheelOptionsHolder parent;

    public PickerItemSelectedListener(WheelOptionsHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(int index1) {
        if (WheelOptionsHolder.thirdItems(parent) != null) {
            //这里解决三级联动数据越界导致崩溃
            int options1 = WheelOptionsHolder.firstWheel(parent).getCurrentItem();//第一级的Position
            // Each x >= size - 1 ? size - 1 : x clamps an index to the last valid one; for
            // example, a first-wheel position of 5 with 3 third-level groups becomes 2, so the get
            // calls below stay in range.
            options1 = options1 >= WheelOptionsHolder.thirdItems(parent).size() - 1 ? WheelOptionsHolder.thirdItems(parent).size() - 1 : options1;
            index1 = index1 >= WheelOptionsHolder.secondItems(parent).get(options1).size() - 1 ? WheelOptionsHolder.secondItems(parent).get(options1).size() - 1 : index1;

            int options2 = WheelOptionsHolder.thirdWheel(parent).getCurrentItem(); //第三级当前Position
            options2 = options2 >= WheelOptionsHolder.thirdItems(parent).get(options1).get(index1).size() - 1 ? WheelOptionsHolder.thirdItems(parent).get(options1).get(index1).size() - 1 : options2;
            //同步第三级数据列表
            WheelOptionsHolder.thirdWheel(parent).setAdapter(new ListWheelAdapter<>(WheelOptionsHolder.thirdItems(parent).get(options1).get(index1)));
            //恢复第三级的选中位置
            WheelOptionsHolder.thirdWheel(parent).setCurrentItem(options2);
        }
    }
}
