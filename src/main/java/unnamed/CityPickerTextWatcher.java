/*
 * Filters the city picker's region list as the user types into its search box. On each change the
 * keyword is rebuilt. A non-empty keyword refills the fragment's searchList and sortTextSet and
 * switches between a no-result view and the sorted result list with its letter sidebar. An empty
 * keyword hands back to restoreOriginalItems. All state read and written here lives on the shared
 * fragment.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

import java.util.Collections;

public class CityPickerTextWatcher implements TextWatcher {
    public final CityPickerFragment cityPicker;

    public CityPickerTextWatcher(CityPickerFragment cityPicker) {
        this.cityPicker = cityPicker;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the edit field rather than s, trimmed and lowercased so matching ignores case and
        // outer spaces; input of only spaces counts as empty.
        String keyWord = cityPicker.searchEdit.getEditableText().toString().trim().toLowerCase();
        if(!TextUtils.isEmpty(keyWord)) {
            // Both collections are cleared first so matches from the previous keyword never
            // linger.
            cityPicker.searchList.clear();
            cityPicker.sortTextSet.clear();
            // Null entries and entries without a region are skipped; matching is a substring test,
            // so keyword "an" matches a region named "Anshan".
            for(SortModel<Region> SortModel : cityPicker.list) {
                if(null == SortModel) {
                    continue;
                }
                Region region = SortModel.data;
                if(null == region)
                    continue;
                String name = region.getRegionName().toLowerCase();
                if(name.contains(keyWord)) {
                    cityPicker.searchList.add(SortModel);
                    cityPicker.sortTextSet.add(SortModel.sortLetters);
                }
            }
            if(cityPicker.searchList.size() == 0) {
                cityPicker.rlNotResultTxt.setText("暂无匹配的城市");
                cityPicker.rlNotResult.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the tip's and sidebar's layout space, while GONE removes the
                // list entirely.
                cityPicker.tvTopTip.setVisibility(View.INVISIBLE);
                cityPicker.sidebar.setVisibility(View.INVISIBLE);
                cityPicker.ivNoResult.setVisibility(View.VISIBLE);
                cityPicker.schoolListView.setVisibility(View.GONE);
            } else {
                cityPicker.tvTopTip.setVisibility(View.VISIBLE);
                cityPicker.sidebar.setVisibility(View.VISIBLE);
                cityPicker.rlNotResult.setVisibility(View.GONE);
                cityPicker.schoolListView.setVisibility(View.VISIBLE);
                // Sorting with the fragment's pinyin comparator happens before the adapter gets
                // the list, and the sidebar receives only the letters of matched entries.
                Collections.sort(cityPicker.searchList, cityPicker.pinyinComparator);
                cityPicker.adapter.setListInfo(cityPicker.searchList);
                cityPicker.sidebar.setSortTextSize(cityPicker.sortTextSet.toArray(new String[cityPicker.sortTextSet.size()]));
            }
        } else {
            cityPicker.restoreOriginalItems();
        }
    }
}
