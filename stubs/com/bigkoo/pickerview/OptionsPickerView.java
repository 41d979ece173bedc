/*
 * Stand-in for bigkoo Android-PickerView's OptionsPickerView: shows up to three linked wheels of
 * options (the second and third follow the selection of the ones before them) and on confirm
 * calls the OnOptionsSelectListener with the selected indices.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.WheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List items1;
    private List items2;
    private List items3;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refresh(2);
            }
        });
        wheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                refresh(3);
            }
        });
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items, boolean linkage) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ListAdapter(items1));
        wheel1.setVisibility(items1 == null ? View.GONE : View.VISIBLE);
        refresh(2);
    }

    /** Refills the wheels from the given level on, from the selections of the wheels before it. */
    private void refresh(int fromLevel) {
        if (fromLevel <= 2) {
            List list = level(items2, wheel1.getCurrentItem());
            wheel2.setAdapter(new ListAdapter(list));
            wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        }
        List list = level(level(items3, wheel1.getCurrentItem()), wheel2.getCurrentItem());
        wheel3.setAdapter(new ListAdapter(list));
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
    }

    /** The options of a wheel: the sub-list for the parent's selection where the items are lists. */
    private static List level(List items, int parent) {
        if (items == null || items.isEmpty() || !(items.get(0) instanceof List)) {
            return items;
        }
        return (List) items.get(Math.min(parent, items.size() - 1));
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        wheel1.setCyclic(cyclic1);
        wheel2.setCyclic(cyclic2);
        wheel3.setCyclic(cyclic3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        refresh(2);
        wheel2.setCurrentItem(option2);
        refresh(3);
        wheel3.setCurrentItem(option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    void onConfirm() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem());
        }
    }

    private static final class ListAdapter implements WheelAdapter<Object> {
        private final List items;

        ListAdapter(List items) {
            this.items = items == null ? Collections.emptyList() : items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }
}
