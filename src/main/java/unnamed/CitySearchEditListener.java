/*
 * Switches the city picker fragment from its browsing layout to a search-prompt state when the
 * search box gains focus, and raises the soft keyboard. It writes straight into the fragment's
 * view fields, so those views must exist before focus can arrive. Losing focus and pressing Enter
 * do nothing here.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;
import com.belnevia.solrifen.widget.IconCenterEditText;

/**
 * 搜索框监听
 */
public class CitySearchEditListener implements IconCenterEditText.OnEditTextListener {
    private final CityPickerFragment fragment;

    public CitySearchEditListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLostFocusAction(View view) {
    }

    @Override
    public void onHasFocusAction(View view) {
        fragment.searchEditCancel.setVisibility(View.VISIBLE);
        fragment.rlNotResult.setVisibility(View.VISIBLE);
        fragment.rlNotResultTxt.setText("请输入城市名称");
        fragment.ivNoResult.setVisibility(View.INVISIBLE);
        fragment.schoolListView.setVisibility(View.GONE);
        // The header is detached, not hidden, so it must be added back for it to appear above the
        // list again.
        fragment.schoolListView.removeHeaderView(fragment.headerView);
        fragment.sidebar.setVisibility(View.INVISIBLE);
        fragment.tvTopTip.setVisibility(View.INVISIBLE);
        // Flags 0 asks for the keyboard with no implicit or forced hint.
        InputMethodManager inputManager = (InputMethodManager) fragment.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(fragment.searchEdit, 0);
    }

    @Override
    public void onEnterKeyAction(View view) {
    }
}
