package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * A tap on a city of the right list: with a limit of one the city is returned at once; otherwise
 * it is chosen or unchosen (a new pick over the limit is refused, the first real pick replaces
 * the "不限" placeholder).
 */
public class RightRegionClickListener implements ItemClickAdapter.OnItemClickListener {
    public final CityFragment fragment;

    public RightRegionClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Region region = fragment.rightRegionList.get(position);
        if (fragment.defaultMaxChoose == 1) {
            Intent it = new Intent();
            it.putParcelableArrayListExtra(CityFragment.FILTER_RESULT_LIST, new ArrayList<>(Collections.singletonList(region)));
            ArrayList<String> ids = new ArrayList<>();
            if (!TextUtils.isEmpty(region.getRegionId())) {
                ids.add(region.getRegionId());
            }
            it.putExtra(CityFragment.FILTER_RESULT_IDS, TextUtils.join(",", ids));
            it.putExtra(CityFragment.FILTER_RESULT_LEFT, fragment.leftRegionList.get(fragment.leftRegionChoose).getRegionName());
            fragment.mActivity.setResult(Activity.RESULT_OK, it);
            fragment.mActivity.finish();
            return;
        }
        if (fragment.defaultMaxChoose < fragment.chooseRegionList.size() + 1 && !fragment.chooseRegionList.contains(region)) {
            Toast.makeText(fragment.mActivity, String.format(Locale.CHINA, "最多可选择%d个城市", fragment.defaultMaxChoose), Toast.LENGTH_SHORT).show();
            return;
        }
        region.setChecked(!region.isChecked());
        if (fragment.chooseRegionList.contains(region)) {
            fragment.chooseRegionList.remove(region);
        } else {
            fragment.chooseRegionList.remove(fragment.noLimitRegion);
            fragment.chooseRegionList.add(region);
        }
        fragment.updateChooseStatus();
        fragment.chooseRegionAdapter.notifyDataSetChanged();
        fragment.rightRegionAdapter.notifyDataSetChanged();
    }
}
