package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.name.NameFragment;

/**
 * Picking a school or major from the list returns its name, as saving the typed name does.
 */
public class NameFragmentItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final NameFragment fragment;

    public NameFragmentItemClickListener(NameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0 || position >= fragment.mNameList.size()) {
            return;
        }
        fragment.getActivity().setResult(Activity.RESULT_OK,
                new Intent().putExtra(NameFragment.NAME, fragment.mNameList.get(position).getName()));
        fragment.getActivity().finish();
    }
}
