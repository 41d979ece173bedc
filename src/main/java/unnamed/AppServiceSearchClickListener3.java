/*
 * Switches the app service fragment into search mode on each tap. It hides the edit label, shows
 * the search container and raises the keyboard on the fragment's search field.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

public class AppServiceSearchClickListener3 implements View.OnClickListener {
    public final AppServiceFragment fragment;

    public AppServiceSearchClickListener3(AppServiceFragment appServiceFragment) {
        this.fragment = appServiceFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.tvAppEdit.setVisibility(View.GONE);
        fragment.llSearchContainer.setVisibility(View.VISIBLE);
        fragment.showKeyboard(fragment.etSearch);
    }
}
