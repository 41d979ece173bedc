/*
 * Click listener that keeps a reference to a MultiImageSelectorFragment; its onClick takes no
 * action on the clicked view.
 */
package unnamed;

import android.view.View;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorFragment;

public class ImageSelectorClickListener implements View.OnClickListener {
    public final MultiImageSelectorFragment fragment;

    public ImageSelectorClickListener(MultiImageSelectorFragment multiImageSelectorFragment) {
        fragment = multiImageSelectorFragment;
    }

    @Override
    public void onClick(View v) {
    }
}
