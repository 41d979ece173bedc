/*
 * Handles a tap on a chosen region by removing it from the fragment's chosen list and unchecking
 * the matching entry in the right-hand list. It then refreshes both adapters and calls
 * updateChooseStatus.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;

public class CityItemClickListener implements ItemClickAdapter.OnItemClickListener{
    public final CityFragment fragment;

    public CityItemClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes chooseRegionList directly, so it must match the adapter's current data
        // or remove throws.
        final Region delRegion= fragment.chooseRegionList.remove(position);

        if(fragment.rightRegionList.contains(delRegion)){
            for (Region region : fragment.rightRegionList) {
                if(region.equals(delRegion)){
                    region.setChecked(false);
                    break;
                }
            }
            fragment.rightRegionAdapter.notifyDataSetChanged();
        }

        // When the last choice is removed, noLimitRegion is added so the chosen list is not left
        // empty.
        if(fragment.chooseRegionList.size()==0){
            fragment.chooseRegionList.add(fragment.noLimitRegion);
        }

        fragment.chooseRegionAdapter.notifyDataSetChanged();
        fragment.updateChooseStatus();
    }
}
