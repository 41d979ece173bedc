/*
 * Presents a bottom popup holding a scrolling picker over the given strings. The caller can
 * preselect a position, and confirm reports the selected index to the registered listener. The
 * list is handed to the picker once, during construction. Confirm taps are filtered through
 * `HYTouchUtils.fastclick`, and cancel simply dismisses the popup.
 */
package com.solvelor.hyrun.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.tools.HYTouchUtils;
import com.solvelor.hyrun.ui.view.EasyPickerView;

import java.util.ArrayList;

public class HYRunItemSelectDialog extends PopupWindow {
    public Activity context;
    public View rootView;
    public ArrayList<String> itemList;

    public EasyPickerView ep_item_list;

    public ItemSelectListener listener;

    public interface ItemSelectListener{
        void onItemSelect(int position);
    }

    /**
     * The list is kept by reference. `setPosition` checks indices against its current size.
     */
    public HYRunItemSelectDialog(Activity context, ArrayList<String> list) {
        super(context);
        this.context = context;
        this.itemList = list;

        rootView = LayoutInflater.from(context).inflate(R.layout.popup_hyrun_item_select, null);

        initView();

        setContentView(rootView);
    }

    private void initView(){
        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);

        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        setAnimationStyle(R.style.my_popupWindow_anim_style_bottom);

        ep_item_list = (EasyPickerView)rootView.findViewById(R.id.ep_item_list);
        ep_item_list.setDataList(itemList);

        rootView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm proceeds only when `HYTouchUtils.fastclick()` returns true; otherwise
                // the tap is ignored.
                if (!HYTouchUtils.fastclick()) {
                    return;
                }
                submit();
            }
        });
    }

    private void submit(){
        dismiss();
        if(listener != null){
            // The reported value is the picker's current index, which matches the position in
            // `itemList`.
            listener.onItemSelect(ep_item_list.getCurIndex());
        }
    }

    public void setPosition(int index){
        // Only indices from 1 to `size - 1` move the picker, so index 0 or an out-of-range index
        // leaves the picker where it is. For example, with three items, `setPosition(2)` moves the
        // picker, while `setPosition(3)` and `setPosition(0)` do nothing.
        if(itemList.size() > index && index > 0) {
            ep_item_list.moveTo(index);
        }
    }

    public void registerListener(ItemSelectListener listener){
        this.listener = listener;
    }
}
