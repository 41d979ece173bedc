package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

/**
 * Leaves search mode on the app service page.
 */
public class AppServiceSearchClickListener implements View.OnClickListener {

    public final AppServiceFragment fragment;

    public AppServiceSearchClickListener(AppServiceFragment appServiceFragment) {
        fragment = appServiceFragment;
    }

    @Override
    public void onClick(View view) {
        // Brings back the edit button, hides the search bar, clears the query and hides the
        // keyboard.
        fragment.tvAppEdit.setVisibility(View.VISIBLE);
        fragment.llSearchContainer.setVisibility(View.GONE);
        fragment.etSearch.setText("");
        fragment.hideKeyboard();
    }
}
